/*
 * Names a business year with a string and gives it a date range. infoString returns the year
 * string alone.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;

public class Geschue4ftsjahr extends MsObject {

    protected String jahr;
    protected MsDateRange zeitraum;

    public Geschue4ftsjahr() {
        super();
    }

    public Geschue4ftsjahr(final int legacyKey) {
        super(legacyKey);
    }

    public Geschue4ftsjahr(final Integer theKey) {
        super(theKey);
    }

    /**
     * Only the parent constructor, and the one that chains to it, creates an object id. The key,
     * legacy-key and dummy constructors do not.
     */
    public Geschue4ftsjahr(final MsObject parent) {
        super(parent);
        createObjectId();
    }

    public Geschue4ftsjahr(final MsObject parent, final String jahr, final MsDateRange zeitraum) {
        this(parent);
        setJahr(jahr);
        setZeitraum(zeitraum);
    }

    public Geschue4ftsjahr(final boolean isDummy) {
        super(isDummy);
    }

    public String getJahr() {
        return jahr;
    }

    public MsDateRange getZeitraum() {
        return zeitraum;
    }

    public String infoString() {
        return jahr;
    }

    void newMethod() {
    }

    public void setJahr(final String jahr) {
        this.jahr = jahr;
    }

    public void setZeitraum(final MsDateRange zeitraum) {
        this.zeitraum = zeitraum;
    }

}
