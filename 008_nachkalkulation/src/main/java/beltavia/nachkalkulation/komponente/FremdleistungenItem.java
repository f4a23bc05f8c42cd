/*
 * Forms one statistics row for external services that sums Ist and Soll quantities and costs.
 * addDaten accumulates values from individual cost items, addSummenDaten merges another row, and
 * appendAsXmlTo writes the totals together with the deviation (Ist minus Soll) and its percentage.
 * Rows sort by Kostenstelle number, then by label. isItemFor assigns incoming items to a row by
 * matching the Kalkulations-Id.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class FremdleistungenItem extends AbstractStatistikItem {

    /**
     * The four accumulators below are changed through add calls, not replaced, so objects handed
     * out by the getters reflect later additions.
     */
    protected MsString bezeichnung;
    protected MsMenge istMenge;
    protected MsMenge sollMenge;
    protected MsAmount istFremdkosten;
    protected MsAmount sollFremdkosten;

    /**
     * Only this constructor and the ones chained to it create the accumulators and date. The key,
     * legacy-key and dummy constructors leave them unset, so addDaten needs them set first.
     */
    public FremdleistungenItem() {
        super();
        istMenge = new MsMenge();
        sollMenge = new MsMenge();
        istFremdkosten = new MsAmount();
        sollFremdkosten = new MsAmount();
        datum = new MsDate();
    }

    public FremdleistungenItem(final int legacyKey) {
        super(legacyKey);
    }

    public FremdleistungenItem(final Integer theKey) {
        super(theKey);
    }

    public FremdleistungenItem(final MsObject parent) {
        this();
        setParent(parent);
    }

    /**
     * Copies only the grouping keys and the date from the source item. The amounts start empty and
     * are filled later by addDaten.
     */
    public FremdleistungenItem(final MsObject parent, final AuftragsNachkalkulation theParent,
            final AbstractItem theFertskungsItem) {
        this();
        setParent(parent);
        bereich = theFertskungsItem.getBereich();
        kostenstelle = theFertskungsItem.getKostenstelle();
        bezeichnung = theFertskungsItem.getEinkaufsIdBezeichnung();
        kalkulationsId = theFertskungsItem.getKalkulationsId();
        datum = theFertskungsItem.getIstDatum();
        MsSystem.println("Hallo");
    }

    public FremdleistungenItem(final boolean isDummy) {
        super(isDummy);
    }

    /**
     * Adds the Ist and Soll quantities and costs of one item. The return values of add are not
     * used, so the accumulators are changed through add itself.
     */
    @Override
    public void addDaten(final AbstractItem item) {
        getIstMenge().add(item.getIstFremdkostenMenge());
        getSollMenge().add(item.getSollFremdkostenMenge());
        getIstFremdkosten().add(item.getIstFremdkosten());
        getSollFremdkosten().add(item.getSollFremdkosten());
    }

    @Override
    public void addSummenDaten(final AbstractStatistikItem summe) {
        // The cast means summe must be a FremdleistungenItem; any other type throws
        // ClassCastException.
        final FremdleistungenItem sum = (FremdleistungenItem) summe;
        getIstMenge().add(sum.getIstMenge());
        getSollMenge().add(sum.getSollMenge());
        getIstFremdkosten().add(sum.getIstFremdkosten());
        getSollFremdkosten().add(sum.getSollFremdkosten());
    }

    @Override
    public void appendAsXmlTo(final XmlElement parent, final String key) {
        // The child order matches the total row in FremdleistungenItemGesamt. Einheit comes from
        // the Ist quantity alone.
        final XmlElement element = new XmlElement(key);
        parent.addXmlElement(element);
        element.addXmlElement(new XmlElement("Kostenstelle", kostenstelle.getNummer().toString()));
        element.addXmlElement(new XmlElement("Bezeichnung", bezeichnung.toString()));
        element.addXmlElement(new XmlElement("Datum", getDatum().toString()));
        element.addXmlElement(new XmlElement("MengeIst", istMenge.getAnzahl().toString()));
        element.addXmlElement(new XmlElement("MengeSoll", sollMenge.getAnzahl().toString()));
        element.addXmlElement(new XmlElement("Einheit", istMenge.getEinheit().toString()));
        element.addXmlElement(new XmlElement("PreisIst", istFremdkosten.toString()));
        element.addXmlElement(new XmlElement("PreisSoll", sollFremdkosten.toString()));
        // Deviation with two decimals, for example Ist 1200 and Soll 1000 give 200.00.
        element.addXmlElement(new XmlElement("Abweichung", getAbweichung().toString(2)));
        element.addXmlElement(new XmlElement("AbweichungProzent", getAbweichungProzentAsString()));
    }

    /**
     * Resets the sums and date by replacing them with new objects, while Kostenstelle, label and
     * Kalkulations-Id stay, so the row can be filled again.
     */
    public void clear() {
        istMenge = new MsMenge();
        sollMenge = new MsMenge();
        istFremdkosten = new MsAmount();
        sollFremdkosten = new MsAmount();
        datum = new MsDate();
    }

    /**
     * Sorts by Kostenstelle number, then by label. Any object of another type compares as smaller
     * (the result is 1). The Object overload below repeats this logic, so change both together.
     */
    @Override
    public int compareTo(final MsObject object) {
        if (!(object instanceof FremdleistungenItem)) {
            return 1;
        }
        final FremdleistungenItem fremd = (FremdleistungenItem) object;
        int result = getKostenstelle().getNummer().compareTo(fremd.getKostenstelle().getNummer());
        if (result != 0) {
            return result;
        }
        result = bezeichnung.compareTo(fremd.getBezeichnung());
        return result;
    }

    @Override
    public int compareTo(final Object object) {
        if (!(object instanceof FremdleistungenItem)) {
            return 1;
        }
        final FremdleistungenItem fremd = (FremdleistungenItem) object;
        int result = getKostenstelle().getNummer().compareTo(fremd.getKostenstelle().getNummer());
        if (result != 0) {
            return result;
        }
        result = bezeichnung.compareTo(fremd.getBezeichnung());
        return result;
    }

    public MsFixedDecimal getAbweichung() {
        return MsFixedDecimal.sub(getIstFremdkosten().getBetrag(), getSollFremdkosten().getBetrag());
    }

    public MsFixedDecimal getAbweichungProzent() {
        return MsFixedDecimal.calcAbweichungProzent(istFremdkosten.getBetrag(), sollFremdkosten.getBetrag());
    }

    /**
     * When the Soll amount reports isNull, "n.vgl" is written instead of a percentage.
     */
    public String getAbweichungProzentAsString() {
        if (sollFremdkosten.getBetrag().isNull()) {
            return "n.vgl";
        } else {
            return getAbweichungProzent().toString(2);
        }
    }

    public MsString getBezeichnung() {
        return bezeichnung;
    }

    public MsAmount getIstFremdkosten() {
        return istFremdkosten;
    }

    public MsMenge getIstMenge() {
        return istMenge;
    }

    public MsAmount getSollFremdkosten() {
        return sollFremdkosten;
    }

    public MsMenge getSollMenge() {
        return sollMenge;
    }

    @Override
    public void initFor(final MsObject parent) {
    }

    /**
     * Sets the key that isItemFor compares against.
     */
    public void initFor(final ObjectId kalkulatinsId) {
        kalkulationsId = kalkulatinsId;
    }

    @Override
    public boolean isItemFor(final AbstractItem fertigungItem) {
        // An item belongs to this row exactly when its Kalkulations-Id equals this row's.
        return fertigungItem.getKalkulationsId().equals(kalkulationsId);
    }

    public void setBezeichnung(final MsString bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public void setIstFremdkosten(final MsAmount istKosten) {
        istFremdkosten = istKosten;
    }

    public void setIstMenge(final MsMenge istMenge) {
        this.istMenge = istMenge;
    }

    public void setSollFremdkosten(final MsAmount sollKosten) {
        sollFremdkosten = sollKosten;
    }

    public void setSollMenge(final MsMenge sollMenge) {
        this.sollMenge = sollMenge;
    }

}
