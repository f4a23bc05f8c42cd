/*
 * Amount-and-percentage value for purchase proposals; copy builds a plain EinkBetragProzent under
 * the given parent, not an instance of this class, holding copies of amount and percent.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsObject;

public class EinkBestellvorschlagBetragProzent extends TwBetragProzent {

    public EinkBestellvorschlagBetragProzent() {
        super();
    }


    public EinkBestellvorschlagBetragProzent(MsObject parent) {
        super(parent);
    }


    public EinkBetragProzent copy(MsObject petent) {
        EinkBetragProzent copy = new EinkBetragProzent(petent);
        copy.setBetrag(getBetrag().copy());
        copy.setProzent(getProzent().copy());
        return copy;
    }


    void newMethod() {
	}

    
}
