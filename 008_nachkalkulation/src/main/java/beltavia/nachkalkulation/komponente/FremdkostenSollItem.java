/*
 * Holds one planned ("Soll") external-cost entry for a cost calculation. It stores quantity,
 * price, purchase id and label through the generated base class, and reports them through the Soll
 * accessors, with price as the Soll cost and the stored date as the Ist date. Entries are built
 * from an XML element or from explicit values. The parent-taking constructors attach the item to
 * its parent and register it with the system database before any value is set.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.FremdkostenSollItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class FremdkostenSollItem extends FremdkostenSollItemGenerated {

    public FremdkostenSollItem() {
        super();
        // Only this no-argument constructor sets the deletion flag to false; the key constructor
        // leaves it to the generated base.
        _isGelöscht = new MsBoolean(false);
    }

    public FremdkostenSollItem(final Integer theKey) {
        super(theKey);
    }

    /**
     * Sets the parent before registering, so the object is already attached when the database
     * receives it.
     */
    public FremdkostenSollItem(final MsObject parent) {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
    }

    /**
     * Reads the text of the four children "menge", "ID", "bezeichnung" and "preis" and passes them
     * on to setParameter, which also persists the result.
     */
    public void createFremdarbeitenSollKosten(final XmlElement element) {
        setParameter(new MsMenge(element.getChild("menge").getText()), new ObjectId(element.getChild("ID").getText()),
                new MsString(element.getChild("bezeichnung").getText()),
                new MsAmount(element.getChild("preis").getText()));
    }

    /**
     * The Ist date of a Soll entry is simply its stored date, so Ist and Soll entries can be dated
     * the same way.
     */
    @Override
    public MsDate getIstDatum() {
        return getDatum();
    }

    @Override
    public MsAmount getSollFremdkosten() {
        return getPreis();
    }

    @Override
    public MsMenge getSollFremdkostenMenge() {
        return getMenge();
    }

    public MsObject getSqlParent() {
        return parent();
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    @Override
    public boolean isSollFremdkosten() {
        return true;
    }

    /**
     * Builds an unregistered item with no parent and prints its toString.
     */
    public static void main(final String[] args) {
        final FremdkostenSollItem dummy = new FremdkostenSollItem();
        System.out.println("Dummy: " + dummy.toString());
    }

    /**
     * Sets all four values first and calls updateDatabase once at the end, so the stored row never
     * holds a partial update from this method.
     */
    public void setParameter(final MsMenge theMenge, final ObjectId kostenstelleObjectId,
            final MsString kostenstelleBezeichnung, final MsAmount theKosten) {
        setMenge(theMenge);
        setEinkaufsId(kostenstelleObjectId);
        setEinkaufsIdBezeichnung(kostenstelleBezeichnung);
        setPreis(theKosten);
        updateDatabase();
    }

    /**
     * Values are set after addObject and no updateDatabase follows, unlike setParameter.
     */
    public FremdkostenSollItem(final MsObject parent, final Bereich theBereich, final ObjectId theBauteildId,
            final MsString theBauteilBezeichnung, final MsMenge theMenge, final MsAmount theGesamtpreis) {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setBereich(theBereich);
        setEinkaufsId(theBauteildId);
        setEinkaufsIdBezeichnung(theBauteilBezeichnung);
        setMenge(theMenge);
        setPreis(theGesamtpreis);
    }

    /**
     * SQl - Konstruktor, zusätzlich mit Kalkulations-Id
     */
    public FremdkostenSollItem(final MsObject parent, final Bereich theBereich, final ObjectId theKalkulationsId,
            final ObjectId theBauteildId, final MsString theBauteilBezeichnung, final MsMenge theMenge,
            final MsAmount theGesamtpreis) {
        // Same sequence as the previous constructor, plus the Kalkulations-Id, which
        // FremdleistungenItem.isItemFor later matches on.
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setBereich(theBereich);
        setKalkulationsId(theKalkulationsId);
        setEinkaufsId(theBauteildId);
        setEinkaufsIdBezeichnung(theBauteilBezeichnung);
        setMenge(theMenge);
        setPreis(theGesamtpreis);
    }

    /**
     * Fixed label "Soll", paired with isSollFremdkosten returning true.
     */
    @Override
    public String getIstOderSollAsString() {
        return "Soll";
    }


}
