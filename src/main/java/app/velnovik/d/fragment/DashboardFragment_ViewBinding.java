/*
 * Binds the views of a dashboard layout to fields of DashboardFragment and later clears them,
 * following the Butter Knife view-binding pattern. The constructor looks up each view under the
 * given root by id and stores it in the matching fragment field. unbind then sets the same fields
 * back to null, so the two methods must list the same fields. unbind may run only once after
 * construction.
 */
package app.velnovik.d.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.velnovik.d.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null to mark the bindings as cleared.
     */
    private DashboardFragment target;

    /**
     * The source must be the root of the inflated layout that contains every id used below, since
     * each one is required.
     */
    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the quoted field if there is no
        // view with that id under source, or if the view found is not of the given class, so a bad
        // id or type fails when binding.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.rlprogress = Utils.findRequiredViewAsType(source, R.id.rlprogress, "field 'rlprogress'", RelativeLayout.class);
        target.swStatus = Utils.findRequiredViewAsType(source, R.id.swStatus, "field 'swStatus'", SwitchButton.class);
        target.swAutobid = Utils.findRequiredViewAsType(source, R.id.swAutobid, "field 'swAutobid'", SwitchButton.class);
        target.namadriver = Utils.findRequiredViewAsType(source, R.id.namadriver, "field 'namadriver'", TextView.class);
        target.Profile = Utils.findRequiredViewAsType(source, R.id.Profile, "field 'Profile'", ImageView.class);
        target.saldodriver = Utils.findRequiredViewAsType(source, R.id.saldodriver, "field 'saldodriver'", TextView.class);
        target.jenismotor = Utils.findRequiredViewAsType(source, R.id.jenismotor, "field 'jenismotor'", TextView.class);
        target.cardTopup = Utils.findRequiredViewAsType(source, R.id.cardTopup, "field 'cardTopup'", CardView.class);
        target.cardWithdraw = Utils.findRequiredViewAsType(source, R.id.cardWithdraw, "field 'cardWithdraw'", CardView.class);
        target.carddetail = Utils.findRequiredViewAsType(source, R.id.carddetail, "field 'carddetail'", CardView.class);
        target.countorder = Utils.findRequiredViewAsType(source, R.id.countorder, "field 'countorder'", TextView.class);
        target.upgradeakun = Utils.findRequiredViewAsType(source, R.id.upgradeakun, "field 'upgradeakun'", CardView.class);
        target.tukarpoin = Utils.findRequiredViewAsType(source, R.id.tukarpoin, "field 'tukarpoin'", CardView.class);
        target.tfsaldo = Utils.findRequiredViewAsType(source, R.id.tfsaldo, "field 'tfsaldo'", CardView.class);
    }

    @Override
    public void unbind() {
        DashboardFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null stops the fragment from holding views of the old layout after
        // unbind.
        target.mainLayout = null;
        target.rlprogress = null;
        target.swStatus = null;
        target.swAutobid = null;
        target.namadriver = null;
        target.Profile = null;
        target.saldodriver = null;
        target.jenismotor = null;
        target.cardTopup = null;
        target.cardWithdraw = null;
        target.carddetail = null;
        target.countorder = null;
        target.upgradeakun = null;
        target.tukarpoin = null;
        target.tfsaldo = null;
    }
}
