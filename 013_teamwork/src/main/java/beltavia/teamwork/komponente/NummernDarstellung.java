/*
 * Holds a firm's settings for how numbers are displayed: a format, two separators, a leading
 * character, a digit setting and a year setting. It fills a ParameterHashtable for the number
 * display dialog, pairing each full choice list from the Teamwork master data with the entry
 * currently selected here, and takes the edited selections back. The parent must be a Firma,
 * because the sample display is produced by the parent.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.generated.NummernDarstellungGenerated;
import beltavia.teamwork.komponente.generated.StammdatenGenerated;

public class NummernDarstellung extends NummernDarstellungGenerated {

    public NummernDarstellung() {
    }

    /**
     * Object my Identity filled.
     *
     * @param anIdentity Integer
     */
    public NummernDarstellung(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     *
     * @param aParent     MsObject
     */
    public NummernDarstellung(MsObject aParent) {
        super(aParent);
        MsSystem.getDatabase().addObject(this);
    }

    public String infoString() {
        return super.infoString();
    }

    public String getTestdarstellung() {
        // The cast fails with a ClassCastException if the parent is not a Firma. The sample passes
        // the fixed number 123, the month of the firm's current date, the firm's business year and
        // the string "P", so the dialog can show the current settings applied to a known value.
        Firma mFirma = (Firma) this.parent();
        return mFirma.getNummerAsString(
            new MsInteger(123),
            new MsInteger(mFirma.getTagesDatum().getMonth()),
            mFirma.getGeschäftsjahr(),
            "P");
    }

    public MsObject getSqlParent() {
        return this.parent();
    }

    void newMethod() {
    }

    /**
     * @todo i18n
     * @return ParameterHashtable
     */
    public ParameterHashtable getTheDataForFirmenstammNummerndarstellung() {
        // The array lists type and key in pairs, giving 13 keys: the sample text, then an
        // "alle..." list and the matching selected id for each of the six settings. Each put below
        // and each read in storeTheDataForFirmenstammNummerndarstellung must use exactly these key
        // names.
        ParameterHashtable mHashtable =
            new ParameterHashtable(
                new String[] {
                    "String",
                    "testdarstellung",
                    "NamedObjectIds",
                    "alleNummernformate",
                    "NamedObjectId",
                    "nummernformate",
                    "NamedObjectIds",
                    "alleErstestrennzeichen",
                    "NamedObjectId",
                    "erstesTrennzeichen",
                    "NamedObjectIds",
                    "alleZweitestrennzeichen",
                    "NamedObjectId",
                    "zweitesTrennzeichen",
                    "NamedObjectIds",
                    "alleFuehrendeZeichen",
                    "NamedObjectId",
                    "fuehrendeZeichen",
                    "NamedObjectIds",
                    "alleNummernstellen",
                    "NamedObjectId",
                    "nummernstellen",
                    "NamedObjectIds",
                    "alleJahresstellen",
                    "NamedObjectId",
                    "jahresstellen" });
        // The master data supplies every choice list; the selected values come from this object's
        // own getters.
        StammdatenGenerated mStammdaten = Teamwork.getTeamwork().getStammdaten();
        mHashtable.putString("testdarstellung", this.getTestdarstellung());
        mHashtable.putNamedObjectIds(
            "alleNummernformate",
            mStammdaten.getNummernFormate().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "nummernformate",
            this.getFormat().asNamedObjectId());
        // Both separator choices are offered the same getAlleTrennzeichen list, so one separator
        // entry may be picked for both.
        mHashtable.putNamedObjectIds(
            "alleErstestrennzeichen",
            mStammdaten.getAlleTrennzeichen().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "erstesTrennzeichen",
            this.getErstesTrennzeichen().asNamedObjectId());
        mHashtable.putNamedObjectIds(
            "alleZweitestrennzeichen",
            mStammdaten.getAlleTrennzeichen().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "zweitesTrennzeichen",
            this.getZweitesTrennzeichen().asNamedObjectId());
        mHashtable.putNamedObjectIds(
            "alleFuehrendeZeichen",
            mStammdaten.getFührendeZeichen().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "fuehrendeZeichen",
            this.getFührendesZeichen().asNamedObjectId());
        mHashtable.putNamedObjectIds(
            "alleNummernstellen",
            mStammdaten.getNummernStellen().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "nummernstellen",
            this.getNummernStellen().asNamedObjectId());
        mHashtable.putNamedObjectIds(
            "alleJahresstellen",
            mStammdaten.getJahresStellen().asNamedObjectIds());
        mHashtable.putNamedObjectId(
            "jahresstellen",
            this.getJahresStellen().asNamedObjectId());
        return mHashtable;
    }

    public static void main(String argv[]) {
        MsObject mDummy = new NummernDarstellung();
        System.out.println("Dummy: " + mDummy.toString());
    }

    /**
     * Each value is read by key and cast to the setter's type; a key holding an object of another
     * type throws a ClassCastException before any later setting is applied.
     */
    public void storeTheDataForFirmenstammNummerndarstellung(ParameterHashtable theDatas) {
        this.setFormat(
            (NummernFormat) theDatas
            .getTheObjectFromNamedObjectId("nummernformate"));
        this.setErstesTrennzeichen(
            (Trennzeichen) theDatas
            .getTheObjectFromNamedObjectId(
                "erstesTrennzeichen"));
        this.setZweitesTrennzeichen(
            (Trennzeichen) theDatas
            .getTheObjectFromNamedObjectId(
                "zweitesTrennzeichen"));
        this.setFührendesZeichen(
            (FufchrendesZeichen) theDatas
            .getTheObjectFromNamedObjectId(
                "fuehrendeZeichen"));
        this.setNummernStellen(
            (NummernStellen) theDatas
            .getTheObjectFromNamedObjectId("nummernstellen"));
        this.setJahresStellen(
            (JahresStellen) theDatas
            .getTheObjectFromNamedObjectId("jahresstellen"));
        // Every newly selected part object is updated before this object's own row is written by
        // updateAndCommit.
        this.getFormat().updateDatabase();
        this.getErstesTrennzeichen().updateDatabase();
        this.getZweitesTrennzeichen().updateDatabase();
        this.getFührendesZeichen().updateDatabase();
        this.getNummernStellen().updateDatabase();
        this.getJahresStellen().updateDatabase();

        this.updateAndCommit();
        // The notification is sent only after the commit call has returned.
        Teamwork.getTeamwork().out_updateNummerndarstellung();
    }

}
// NummernDarstellung
