/*
 * Holds the EinkGutschriftsPosition items of a credit. newItem builds each position under this
 * list's parent and appends it. newItem(rposition) also links the position to an invoice position
 * and copies that position's tax kind, cost group and price data. The other methods add up over
 * all items.
 */
package beltavia.einkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.einkauf.komponente.generated.EinkGutschriftsPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public class EinkGutschriftsPositionen extends EinkGutschriftsPositionenGenerated {

    public EinkGutschriftsPositionen() {
    }

    public EinkGutschriftsPositionen(Integer anInt) {
        super(anInt);
    }

    public EinkGutschriftsPositionen(MsObject parent) {
        super(parent);
    }

    /**
     * The TreeSet removes duplicate invoices and orders them by EinkRechnung's natural order. For
     * example, two positions from invoice A and one from B give "Rg. A B". Every item must refer
     * to an invoice position, and an empty list yields just "Rg.".
     */
    public String getRechnungsnummern() {
        String result = "Rg.";
        TreeSet<EinkRechnung> rechnungen = new TreeSet<EinkRechnung>();
        for (int k = 0; k < size(); k++) {
            EinkRechnungsPosition rposition = get(k).getRechnungsPosition();
            rechnungen.add(rposition.getRechnung());
        }
        Iterator<EinkRechnung> rit = rechnungen.iterator();
        while (rit.hasNext()) {
            result += " " + rit.next().getNummerAsString();
        }
        return result;
    }

    /**
     * Adds the sums of the positions whose tax kind equals the rate's kind. With no match the
     * fresh MsAmount is returned unchanged.
     */
    public MsAmount getSumme(UmsatzsteuerSatz satz) {
        MsAmount result = new MsAmount();
        for (int k = 0; k < size(); k++) {
            if (get(k).getUmsatzsteuer().equals(satz.getArt())) {
                result.add(get(k).getSumme());
            }
        }
        return result;
    }

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject aMsObject = new EinkGutschriftsPositionen();
        System.out.println("Dummy: " + aMsObject.toString());
    }

    public EinkGutschriftsPosition newItem() {
        EinkGutschriftsPosition result = new EinkGutschriftsPosition(parent());
        add(result);
        return result;
    }

    public EinkGutschriftsPosition newItem(EinkRechnungsPosition rposition) {
        // The tax kind and cost group set here overwrite the constructor defaults. The price data
        // is created last, from the invoice position.
        EinkGutschriftsPosition result = newItem();
        rposition.getFolgePositionen().newItem(result);
        result.setAusgangsPosition(rposition);
        result.setUmsatzsteuer(rposition.getUmsatzsteuer());
        result.setKostenGruppe(rposition.getKostenGruppe());
        result.getPreiseMengen().newItem(rposition);
        return result;
    }

    void newMethod() {
    }
}
