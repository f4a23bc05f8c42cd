/*
 * Holds EinkBestellvorschlag purchase proposals and computes aggregates over them: summed
 * quantities and amounts, the earliest delivery date, the cheapest qualifying proposal, a joined
 * Betrifft text and filtered sub-lists. Every element access goes through get, which asks the
 * purchasing database to load the proposal first. Sub-lists and new items get this list's parent,
 * not the list itself.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;

//Array: ###map:Array:r
public class EinkBestellvorschlue4ge extends MsAbstractCollection {

    public EinkBestellvorschlue4ge() {
        super();
    }

    public EinkBestellvorschlue4ge(Integer id) {
        this();
        this.setId(id);
    }

    public EinkBestellvorschlue4ge(MsObject parent) {
        this();
        this.setParent(parent);
    }

    /**
     * Each proposal is re-parented to this list's parent before it is added; the source list still
     * holds the same objects.
     */
    public void addAll(EinkBestellvorschlue4ge bestellvorschlaege) {
        for (int i = 0; i < bestellvorschlaege.size(); i++) {
            MsObject newObj = bestellvorschlaege.get(i);
            newObj.setParent(parent());
            add(newObj);
        }
    }

    public EinkBestellvorschlag first() {
        return get(0);
    }
    public EinkBestellvorschlag get(int idx) {
        EinkBestellvorschlag result = (EinkBestellvorschlag) super.elements.get(idx);

        // queryLoadObject is called on every access, including repeated get(i) calls within the
        // loops below.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(result);

        return result;
    }

    public MsMenge getAngefordertMenge() {
        // Menge hat gleiche Einheit wie angefordertMenge!
        if (isEmpty()) {
            return new MsMenge();
        }
        // The sum takes the unit of the first proposal's requested quantity; an empty list returns
        // a default MsMenge instead of failing on first().
        MsMenge result = new MsMenge(0, first().getAngefordertMenge().getEinheit());
        for (int i = 0; i < size(); i++) {
            result.add(get(i).getAngefordertMenge());
        }
        return result;
    }



    /*
     * Liefert eine Liste der BV aus dieser Liste, die sich auf die Kategorie
     * bezieht
     */
    public EinkBestellvorschlue4ge getBestellvorschlägeFor(Kategorie k) {
        EinkBestellvorschlue4ge result = new EinkBestellvorschlue4ge(parent());
        for (int i = 0; i < size(); i++) {
            if (get(i).getLieferinformation().getKategorie().equals(k)) {
                result.add(get(i));
            }
        }
        return result;
    }

    // Index des Vorschlags mit dem niedrigsten Preis pro Einheit, dessen Lieferdatum nicht vor lastDatum liegt
    public int getGünstigsten(MsMenge menge, MsDate lastDatum) {
        int x = 0;
        boolean gefunden = false;
        // Trace: prices 4, 0, 1, 0, all dated on or after lastDatum, pick index 1; 4 is taken
        // first, 0 replaces it because 4 >= 0 and 4 is nonzero, and once the best price is zero
        // nothing replaces it. Equal nonzero prices go to the later index; if no proposal
        // qualifies, 0 is returned, and an empty list fails on first().
        MsPreis preis = first().getLieferinformation().getPreisMenge(menge).getPreisProEinheit();
        MsPreis preisGuenstigst = new MsPreis();
        for (int i = 0; i < size(); i++) {
            if (get(i).getLieferinformation().getLieferDatum().afterOrEquals(lastDatum)) {
                preisGuenstigst = get(i).getLieferinformation().getPreisMenge(menge).getPreisProEinheit();
                if (!gefunden || preis.getBetrag().isGreaterOrEquals(preisGuenstigst.getBetrag())) {
                    if (!gefunden || preis.getBetrag().isNotZero()) {
                        preis = preisGuenstigst;
                        x = i;
                        gefunden = true;
                    }
                }
            }
        }
        return x;
    }

    // Liefert das frueheste Lieferdatum der Liste
    public MsDate getLieferDatum() {
        // afterOrEquals means equal dates let the later proposal's date win; an empty list fails
        // on first().
        MsDate result = first().getLieferDatum();
        MsDate current = new MsDate();
        for (int i = 0; i < size(); i++) {
            current = get(i).getLieferDatum();
            if (result.afterOrEquals(current)) {
                result = current;
            }
        }
        return result;
    }

    public MsMenge getMenge() {
        // Menge hat gleiche Einheit wie angefordertMenge!
        if (isEmpty()) {
            return new MsMenge();
        }
        // As in getAngefordertMenge, the first proposal's unit is used and an empty list gets a
        // default MsMenge.
        MsMenge result = new MsMenge(0, first().getMenge().getEinheit());
        for (int i = 0; i < size(); i++) {
            result.add(get(i).getMenge());
        }
        return result;
    }

    /*
     * Liefert die Summe aller Bestellvorschlagssummen in einer
     * Bestellvorschlagsliste
     */
    public MsAmount getSumme() {
        // An empty list yields a freshly constructed MsAmount.
        MsAmount result = new MsAmount();
        for (int i = 0; i < size(); i++) {
            result.add(get(i).getSumme());
        }
        return result;
    }
    public EinkBestellvorschlag last() {
        // On an empty list the index is -1.
        return get(size() - 1);
    }

    public static void main(String[] arg) {
        MsObject e = new EinkBestellvorschlue4ge();
        System.out.println("Dummy: " + e.toString());
    }
    public EinkBestellvorschlag newItem() {
        EinkBestellvorschlag newBestellvorschlag = new EinkBestellvorschlag(parent());
        add(newBestellvorschlag);

        return newBestellvorschlag;
    }
    void newMethod() {
    }

    public EinkBestellvorschlue4ge getBestellvorschlägeFor(AbstractMaterial material) {
        EinkBestellvorschlue4ge result = new EinkBestellvorschlue4ge(parent());
        for (int i = 0; i < size(); i++) {
            if (get(i).getLieferinformation().getMaterial().equals(material)){
                // Proposals flagged Auftragsbezogen are left out even when the material matches.
                if(get(i).getQueryAuftragsbezogen().get() == false){
                    result.add(get(i));
                }
            }
        }
        return result;
    }
    
    public String getBetrifft() {
        String result = "";
        // Empty Betrifft texts are skipped and the rest joined with ", ", so "A", "" and "B" give
        // "A, B".
        for (int i = 0; i < size(); i++) {
            if (!get(i).getBetrifft().isEmpty()) {
                if (!result.equals("") ) {
                    result += ", ";
                }
                result += get(i).getBetrifft();
            }
        }
        return result;
    }
    public boolean getQueryChargenrein() {
        // Returns true at the first chargenrein proposal; an empty list gives false.
        for (int i = 0; i < size(); i++) {
            if(get(i).getQueryChargenrein().get() == true) 
                return true;
        }
        return false;
    }
    
}
