/*
 * Amount-and-percentage object for purchasing; the parent constructor registers each new instance
 * with the purchasing database via addObject, and copy goes through that constructor, so copies
 * are registered too.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBetragProzentGenerated;
import beltavia.system.MsObject;

public class EinkBetragProzent extends EinkBetragProzentGenerated {

    public EinkBetragProzent() {
        super();
    }

    public EinkBetragProzent(Integer id) {
        super(id);
    }

    public EinkBetragProzent(MsObject parent) {
        super(parent);
        Einkauf.getEinkauf().getDatabase().addObject(this);
    }

    public static void main(String[] arg) {
        MsObject e = new EinkBetragProzent();
        System.out.println("Dummy: " + e.toString());
    }

public String infoString() {
	return super.infoString();
}

/**
 * Only Betrag and Prozent are carried over, each through its own copy().
 */
public EinkBetragProzent copy(MsObject petent) {
    EinkBetragProzent copy = new EinkBetragProzent(petent);
    copy.setBetrag(getBetrag().copy());
    copy.setProzent(getProzent().copy());
    return copy;
}


void newMethod() {
	
}

}
