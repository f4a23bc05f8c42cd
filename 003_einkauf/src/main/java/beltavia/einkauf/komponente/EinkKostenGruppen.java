package beltavia.einkauf.komponente;

import beltavia.system.MsObject;

public class EinkKostenGruppen
    extends beltavia.einkauf.komponente.generated.EinkKostenGruppenGenerated {
    protected int DEFAULT=0;

    public EinkKostenGruppen() {
        super();
    }

    /**
     * @param theObjectId
     */
    public EinkKostenGruppen(Integer theObjectId) {
        super(theObjectId);
    }

    /**
     * @param theParent
     */
    public EinkKostenGruppen(MsObject theParent) {
        super(theParent);
    }

    /**
     * Returns the default cost group (the first entry).
     */

    public EinkKostenGruppe getDefault() {
        // DEFAULT is 0, so the default is whatever entry sits first; an empty collection has no
        // default to return.
        return (((
            beltavia.einkauf.komponente.generated.EinkKostenGruppenGenerated) this).
            get(DEFAULT));
    }
    /**
     * Information about this object.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Dies ist nur zu Testzwecken da.
     */
    public static void main(String[] args) {
        MsObject dummy;

        dummy = new beltavia.einkauf.komponente.EinkKostenGruppen();
        System.out.println("Dummy: " + dummy.toString());

    }
    /**
	 * Creates a new cost group, adds it to this collection and sets the
	 * accounting id returned for it.
	 */
	public EinkKostenGruppe newItem() {
		// The new group takes this collection's parent, not the collection itself, and its
		// constructor registers it with the database.
		EinkKostenGruppe result = new EinkKostenGruppe(this.parent());
		this.add(result);
		result.setBuchhaltungId(Einkauf.getEinkauf().out_createKostenGruppe(result).getXmlElement("theMessage").getChild(0).getObjectId("buhaId"));
		return result;
	}

    void newMethod() {
    }
}
