/*
 * Immutable pair of address text and marker label, which DecodeRoute in the same package reads
 * through the package-private fields.
 */
package app.velnovik.d.map;

/**
 * An address on the route, with the label that its marker shows ("Ambil", "Antar", "Merchant").
 */
public class DecodeAddress {
    final String address;
    final String label;

    public DecodeAddress(String address, String label) {
        this.address = address;
        this.label = label;
    }
}
