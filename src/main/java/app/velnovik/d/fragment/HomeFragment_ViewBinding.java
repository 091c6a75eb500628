/*
 * Binds the views of a home layout to fields of HomeFragment and clears them again, in the same
 * Butter Knife pattern as the other bindings. The constructor resolves each required id under the
 * source view and assigns the result, cast to the stated class, to the field of the same name.
 * unbind releases the fragment and sets the same fields to null, so the two lists have to match
 * one for one. Calling unbind a second time throws rather than clearing again.
 */
package app.velnovik.d.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.velnovik.d.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null after unbind, which is also how a repeated
     * unbind is detected.
     */
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Every lookup is required: if no view with the id exists under source, or the view is not
        // of the named class, an IllegalStateException is thrown that carries the quoted field
        // description.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.Profile = Utils.findRequiredViewAsType(source, R.id.Profile, "field 'Profile'", ImageView.class);
        // The id here is Qris while the field and the quoted description use qris, so any error
        // message names the field, not the id.
        target.qris = Utils.findRequiredViewAsType(source, R.id.Qris, "field 'qris'", ImageView.class);
        target.txtrating = Utils.findRequiredViewAsType(source, R.id.txtrating, "field 'txtrating'", TextView.class);
        target.txtstatus = Utils.findRequiredViewAsType(source, R.id.txtstatus, "field 'txtstatus'", TextView.class);
        target.cardstatus = Utils.findRequiredViewAsType(source, R.id.cardstatus, "field 'cardstatus'", CardView.class);
        target.darurat = Utils.findRequiredViewAsType(source, R.id.darurat, "field 'darurat'", CardView.class);
        target.imgstatus = Utils.findRequiredViewAsType(source, R.id.imgstatus, "field 'imgstatus'", ImageView.class);
        target.saldodriver = Utils.findRequiredViewAsType(source, R.id.saldodriver, "field 'saldodriver'", TextView.class);
        target.namadriver = Utils.findRequiredViewAsType(source, R.id.namadriver, "field 'namadriver'", TextView.class);
        target.platnomor = Utils.findRequiredViewAsType(source, R.id.platnomor, "field 'platnomor'", TextView.class);
        target.onstatus = Utils.findRequiredViewAsType(source, R.id.onstatus, "field 'onstatus'", TextView.class);
        target.cardTopup = Utils.findRequiredViewAsType(source, R.id.cardTopup, "field 'cardTopup'", CardView.class);
        target.cardSewa = Utils.findRequiredViewAsType(source, R.id.cardSewa, "field 'cardSewa'", CardView.class);
        target.cardWithdraw = Utils.findRequiredViewAsType(source, R.id.cardWithdraw, "field 'cardWithdraw'", CardView.class);
        target.cardbid = Utils.findRequiredViewAsType(source, R.id.cardbid, "field 'cardbid'", CardView.class);
        target.iconbid = Utils.findRequiredViewAsType(source, R.id.iconbid, "field 'iconbid'", ImageView.class);
        target.txtharian = Utils.findRequiredViewAsType(source, R.id.txtharian, "field 'txtharian'", TextView.class);
        target.tottrxharian = Utils.findRequiredViewAsType(source, R.id.tottrxharian, "field 'tottrxharian'", TextView.class);
        // Unlike the other fields, layoutdetail is bound as a LinearLayout, so the layout must use
        // that class for this id.
        target.layoutdetail = Utils.findRequiredViewAsType(source, R.id.layoutdetail, "field 'layoutdetail'", LinearLayout.class);
        target.tfsaldo = Utils.findRequiredViewAsType(source, R.id.tfsaldo, "field 'tfsaldo'", CardView.class);
        target.carddetail = Utils.findRequiredViewAsType(source, R.id.carddetail, "field 'carddetail'", CardView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Fails when the bindings were already cleared, because unbind set target to null on its
        // first run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the old views be collected while the fragment object lives on; a
        // field left out here would keep its view.
        target.mainLayout = null;
        target.Profile = null;
        target.qris = null;
        target.txtrating = null;
        target.txtstatus = null;
        target.cardstatus = null;
        target.darurat = null;
        target.imgstatus = null;
        target.saldodriver = null;
        target.namadriver = null;
        target.platnomor = null;
        target.onstatus = null;
        target.cardTopup = null;
        target.cardSewa = null;
        target.cardWithdraw = null;
        target.cardbid = null;
        target.iconbid = null;
        target.txtharian = null;
        target.tottrxharian = null;
        target.layoutdetail = null;
        target.tfsaldo = null;
        target.carddetail = null;
    }
}
