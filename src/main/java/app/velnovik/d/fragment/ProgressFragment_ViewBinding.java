/*
 * Binds a ProgressFragment's view fields to the views of an inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each id in the given
 * root view, checks it against the field's declared type and assigns it straight into the
 * fragment's fields. unbind() sets every one of those fields back to null and clears the stored
 * target. The intended order is to construct once the fragment's layout exists and call unbind()
 * exactly once when those views are discarded. A second unbind() call is rejected.
 */
package app.velnovik.d.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgressFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are bound; it stays non-null until unbind() runs, and its null
   * state is how a repeated unbind is detected.
   */
  private ProgressFragment target;

  /**
   * Must be given the root of a layout that contains every id listed below, because each lookup is
   * required rather than optional.
   */
  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id under source and casts it to the given
    // class; if the id is absent or the view has another type it throws, and the quoted field
    // description appears in the error message. Lookups run top to bottom, so a failure leaves the
    // fields before it assigned and the rest unset.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.PickAlamat = Utils.findRequiredViewAsType(source, R.id.PickAlamat, "field 'PickAlamat'", TextView.class);
    target.DestAlamat = Utils.findRequiredViewAsType(source, R.id.DestAlamat, "field 'DestAlamat'", TextView.class);
    target.namapelanggan = Utils.findRequiredViewAsType(source, R.id.namapelanggan, "field 'namapelanggan'", TextView.class);
    target.infobiaya = Utils.findRequiredViewAsType(source, R.id.infobiaya, "field 'infobiaya'", TextView.class);
    target.ongkir = Utils.findRequiredViewAsType(source, R.id.ongkir, "field 'ongkir'", TextView.class);
    target.namafitur = Utils.findRequiredViewAsType(source, R.id.namafitur, "field 'namafitur'", TextView.class);
    target.totalbiaya = Utils.findRequiredViewAsType(source, R.id.totalbiaya, "field 'totalbiaya'", TextView.class);
    target.statusorderan = Utils.findRequiredViewAsType(source, R.id.statusorderan, "field 'statusorderan'", TextView.class);
    // Buttons, image views, layouts and cards are bound the same way as text views; only the class
    // argument changes, and it must match the widget type declared in the layout.
    target.btnbatal = Utils.findRequiredViewAsType(source, R.id.btnbatal, "field 'btnbatal'", Button.class);
    target.rlprogress = Utils.findRequiredViewAsType(source, R.id.rlprogress, "field 'rlprogress'", RelativeLayout.class);
    target.fotopelanggan = Utils.findRequiredViewAsType(source, R.id.fotopelanggan, "field 'fotopelanggan'", ImageView.class);
    target.Submit = Utils.findRequiredViewAsType(source, R.id.Submit, "field 'Submit'", Button.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", ImageView.class);
    target.chatcs = Utils.findRequiredViewAsType(source, R.id.chatcs, "field 'chatcs'", TextView.class);
    target.HubCS = Utils.findRequiredViewAsType(source, R.id.HubCS, "field 'HubCS'", ImageView.class);
    target.fotomerchant = Utils.findRequiredViewAsType(source, R.id.fotomerchant, "field 'fotomerchant'", ImageView.class);
    target.namamerchant = Utils.findRequiredViewAsType(source, R.id.namamerchant, "field 'namamerchant'", TextView.class);
    // The list view is bound as a RecyclerView, so the layout must declare that widget class (or a
    // subclass) under this id.
    target.itempesanan = Utils.findRequiredViewAsType(source, R.id.itempesanan, "field 'itempesanan'", RecyclerView.class);
    target.biayabelanja = Utils.findRequiredViewAsType(source, R.id.biayabelanja, "field 'biayabelanja'", TextView.class);
    target.cardmerchant = Utils.findRequiredViewAsType(source, R.id.cardmerchant, "field 'cardmerchant'", CardView.class);
    target.biayajasa = Utils.findRequiredViewAsType(source, R.id.biayajasa, "field 'biayajasa'", TextView.class);
    target.llbiayajasa = Utils.findRequiredViewAsType(source, R.id.llbiayajasa, "field 'llbiayajasa'", LinearLayout.class);
    target.Hubmerchant = Utils.findRequiredViewAsType(source, R.id.Hubmerchant, "field 'Hubmerchant'", ImageView.class);
    target.chatmerchant = Utils.findRequiredViewAsType(source, R.id.chatmerchant, "field 'chatmerchant'", TextView.class);
    // The only editable field in the set is this EditText; the others are display widgets,
    // containers or buttons.
    target.verifkode = Utils.findRequiredViewAsType(source, R.id.verifkode, "field 'verifkode'", EditText.class);
    target.btnVerif = Utils.findRequiredViewAsType(source, R.id.btnVerif, "field 'btnVerif'", Button.class);
    target.llverif = Utils.findRequiredViewAsType(source, R.id.llverif, "field 'llverif'", LinearLayout.class);
    target.namapenerima = Utils.findRequiredViewAsType(source, R.id.namapenerima, "field 'namapenerima'", TextView.class);
    target.jenispaket = Utils.findRequiredViewAsType(source, R.id.jenispaket, "field 'jenispaket'", TextView.class);
    target.catatanpenerima = Utils.findRequiredViewAsType(source, R.id.catatanpenerima, "field 'catatanpenerima'", TextView.class);
    target.cardDetalKurir = Utils.findRequiredViewAsType(source, R.id.cardDetalKurir, "field 'cardDetalKurir'", CardView.class);
    target.HubPenerima = Utils.findRequiredViewAsType(source, R.id.HubPenerima, "field 'HubPenerima'", ImageView.class);
    target.txtpick = Utils.findRequiredViewAsType(source, R.id.txtpick, "field 'txtpick'", TextView.class);
    target.txtdest = Utils.findRequiredViewAsType(source, R.id.txtdest, "field 'txtdest'", TextView.class);
    target.llStruk = Utils.findRequiredViewAsType(source, R.id.llStruk, "field 'llStruk'", LinearLayout.class);
    target.llcatatan = Utils.findRequiredViewAsType(source, R.id.llcatatan, "field 'llcatatan'", LinearLayout.class);
    target.viewcatatan = Utils.findRequiredViewAsType(source, R.id.viewcatatan, "field 'viewcatatan'", TextView.class);
    target.catatan = Utils.findRequiredViewAsType(source, R.id.catatan, "field 'catatan'", TextView.class);
    target.exitcatatan = Utils.findRequiredViewAsType(source, R.id.exitcatatan, "field 'exitcatatan'", Button.class);
    target.cardcatatan = Utils.findRequiredViewAsType(source, R.id.cardcatatan, "field 'cardcatatan'", CardView.class);
    target.icasal = Utils.findRequiredViewAsType(source, R.id.icasal, "field 'icasal'", ImageView.class);
    target.idtransaksi = Utils.findRequiredViewAsType(source, R.id.idtransaksi, "field 'idtransaksi'", TextView.class);
    target.namatoko = Utils.findRequiredViewAsType(source, R.id.namatoko, "field 'namatoko'", TextView.class);
    target.Selesai = Utils.findRequiredViewAsType(source, R.id.Selesai, "field 'Selesai'", Button.class);
    target.txtdiskon = Utils.findRequiredViewAsType(source, R.id.txtdiskon, "field 'txtdiskon'", TextView.class);
    // Assignment order here has no effect on behaviour beyond which field is reached first when a
    // lookup throws.
    target.metode = Utils.findRequiredViewAsType(source, R.id.metode, "field 'metode'", TextView.class);
  }

  /**
   * Releases the fragment's references to the bound views so they are no longer reachable through
   * the fragment once its view hierarchy is dropped.
   */
  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the fragment can still be reached
    // below after this binding has forgotten it.
    ProgressFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // surfaces a double-unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so the binding is marked as used even if the
    // fragment is touched later.
    this.target = null;

    // Each field bound in the constructor is nulled in the same order; after this, any fragment
    // code that reads these fields gets null until a new binding is made.
    target.mainLayout = null;
    target.PickAlamat = null;
    target.DestAlamat = null;
    target.namapelanggan = null;
    target.infobiaya = null;
    target.ongkir = null;
    target.namafitur = null;
    target.totalbiaya = null;
    target.statusorderan = null;
    target.btnbatal = null;
    target.rlprogress = null;
    target.fotopelanggan = null;
    target.Submit = null;
    target.direction = null;
    target.chatcs = null;
    target.HubCS = null;
    target.fotomerchant = null;
    target.namamerchant = null;
    target.itempesanan = null;
    target.biayabelanja = null;
    target.cardmerchant = null;
    target.biayajasa = null;
    target.llbiayajasa = null;
    target.Hubmerchant = null;
    target.chatmerchant = null;
    target.verifkode = null;
    target.btnVerif = null;
    target.llverif = null;
    target.namapenerima = null;
    target.jenispaket = null;
    target.catatanpenerima = null;
    target.cardDetalKurir = null;
    target.HubPenerima = null;
    target.txtpick = null;
    target.txtdest = null;
    target.llStruk = null;
    target.llcatatan = null;
    target.viewcatatan = null;
    target.catatan = null;
    target.exitcatatan = null;
    target.cardcatatan = null;
    target.icasal = null;
    target.idtransaksi = null;
    target.namatoko = null;
    target.Selesai = null;
    target.txtdiskon = null;
    target.metode = null;
  }
}
