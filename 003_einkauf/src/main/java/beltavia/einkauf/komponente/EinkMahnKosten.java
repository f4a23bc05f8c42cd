/*
 * Holds the dunning fee charged to a supplier, which is the parent object, together with its fee
 * group and a dunning-claim id. The parent constructor presets the group and registers the object
 * with the database. getTheDataForMahngebühren packs supplier name, fee, open amount and the group
 * choices into a ParameterHashtable. storeTheDataForMahngebühren reads fee and group back from
 * such a table, saves them, then calls the create or the update hook. appendAsXmlTo writes the
 * matching "mahnforderung" element for the "create" or "update" action.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkMahnKostenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class EinkMahnKosten
    extends EinkMahnKostenGenerated
{
//##begin EinkMahnKosten.details3
    public EinkMahnKosten() { super(); }


    public EinkMahnKosten(Integer id) { super(id); }


    /**
     * New fees start in the first group of the purchasing module's fee groups, and are registered
     * with the database before any field is set.
     */
    public EinkMahnKosten(MsObject parent) {
	super(parent);
	_mahnKostenGruppe = Einkauf.getEinkauf().getMahnKostenGruppen().first();
	Einkauf.getEinkauf().getDatabase().addObject(this);
    }


    public static void main(String args[]) {
	MsObject dummy = new EinkMahnKosten();
	System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString() {
	return super.infoString();
    }


    void newMethod() {

    }

    public void appendAsXmlTo(XmlElement parent, String action) {
        XmlElement mahnforderung = new XmlElement("mahnforderung");
        parent.addXmlElement(mahnforderung);

        // For "create" the element gets the creditor account, the fee with currency and the
        // supplier name. For "update" it also gets the dunning-claim id but no supplier name. Any
        // other action leaves an empty element, which is still attached to the parent.
        if (action.equals("create")) {
	    mahnforderung.addXmlElement("kontoID",
				        getLieferant().getGeldKreditor().toString());
	    mahnforderung.addXmlElement("mahngebuehren", getBetrag().toStringWithCurrency());
	    mahnforderung.addXmlElement("betrifft", getLieferant().getName());
        }
        if (action.equals("update")) {
            mahnforderung.addXmlElement("mahnID",
				        getMahnForderung().toString());
	    mahnforderung.addXmlElement("kontoID",
				        getLieferant().getGeldKreditor().toString());
	    mahnforderung.addXmlElement("mahngebuehren", getBetrag().toStringWithCurrency());
        }
    }


    public EinkLieferant getLieferant() {
	// The parent is loaded from the database before the cast, so the supplier's name and creditor
	// are filled. A parent of another type makes the cast throw ClassCastException.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (EinkLieferant)parent();
    }


    /**
     * A zero open amount counts as not set and falls back to the full fee. For example, a fee of
     * 10 with an open amount of 0 gives 10, while an open amount of 4 gives 4.
     */
    public MsAmount getOffenerBetrag() {
	if (getGeldOffenerBetrag().getBetrag().isZero()) {
	    return getBetrag();
	}
	else {
	    return getGeldOffenerBetrag();
	}
    }


    public MsObject getSqlParent() {
	return parent();
    }

    public ParameterHashtable getTheDataForMahngebühren() {
        ParameterHashtable result = new ParameterHashtable(
            new String[] {"String", "lieferant",
	                  "Amount", "einkMahngebühr",
                          "String", "offenerBetrag",
                          "NamedObjectIds", "EinkMahnKostenGruppen",
                          "NamedObjectId", "einkKostenGruppe"});

	result.putString("lieferant", getLieferant().getName());
        result.putAmount("einkMahngebühr", getBetrag());
        result.putString("offenerBetrag",getOffenerBetrag().toStringNotZero());

	MsAbstractCollection /* <EinkMahnKostenGruppe> */ amgs =
	    Einkauf.getEinkauf().getMahnKostenGruppen();

	// Adds the current group to the shared module collection itself, not to a copy, so the choice
	// list always contains the selected group and later callers see it too.
	if (amgs.indexOf(getMahnKostenGruppe()) < 0) {
	    amgs.add(getMahnKostenGruppe());
	}

	result.putNamedObjectIds("EinkMahnKostenGruppen",
	                          amgs.asNamedObjectIds());
	result.putNamedObjectId("einkKostenGruppe",
				getMahnKostenGruppe().asNamedObjectId());

        return result;
    }

    public void storeTheDataForMahngebühren(ParameterHashtable data) {
        setBetrag(data.getAmount("einkMahngebühr"));

	EinkMahnKostenGruppe gruppe = (EinkMahnKostenGruppe)
            data.getTheObjectFromNamedObjectId("einkKostenGruppe");
        setMahnKostenGruppe(gruppe);
	updateDatabase();

	// A default claim id means no dunning claim exists yet, so create is called; otherwise update
	// is called. The database is updated before either hook.
	if (getMahnForderung().isDefault()) {
	    Einkauf.getEinkauf().out_createMahnforderungen(this);
	}
	else {
	    Einkauf.getEinkauf().out_updateMahnforderungen(this);
	}
    }

// ##end EinkMahnKosten.details3
}
