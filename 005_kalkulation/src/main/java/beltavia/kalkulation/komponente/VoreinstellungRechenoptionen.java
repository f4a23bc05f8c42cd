/*
 * Holds the preset calculation options and copies them between the generated persistent properties
 * and a ParameterHashtable used by a parameter form. getTheDataForKalkParameter turns the current
 * hourly-rate preset, the calculation-type preset and the surcharge flag into five boolean
 * entries. storeTheDataForKalkParameter reads those keys back and picks either the first or the
 * last hourly-rate preset and either the daily-price or the list-price calculation type from the
 * Kalkulation instance. It then writes the object to the database. Two getters return the negation
 * of a stored flag, as the class comment notes.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.VorbelegungenFertigungskostenGenerated;
import beltavia.kalkulation.komponente.generated.VoreinstellungRechenoptionenGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Repräsentiert die Voreinstellungen für die RechenOptionen.
 * <br>Hinweis:
 * {@link #getQueryMaterialkostenOhneAufschlag} und {@link #getQueryMindestabnahmeUnerheblich}
 * liefern die invertierten Werte aus der Datenbank.
 *
 */
public class VoreinstellungRechenoptionen
        extends VoreinstellungRechenoptionenGenerated {

    /**
     * Written only by the setters below; getQueryMaterialkostenOhneAufschlag does not read this
     * field but derives its value from the stored with-surcharge flag.
     */
    protected MsBoolean queryMaterialkostenOhneAufschlag;
    protected MsBoolean queryMindestabnahmeUnerheblich;

    public VoreinstellungRechenoptionen() {
    }

    public VoreinstellungRechenoptionen(Integer p1) {
        super(p1);
    }

    /**
     * Only this constructor registers the new object with the database of the Kalkulation
     * component; the no-argument and Integer constructors leave registration to the caller.
     */
    public VoreinstellungRechenoptionen(MsObject theParent) {
        super(theParent);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public boolean getQueryMaterialkostenOhneAufschlag() {
        // Negates the stored with-surcharge flag, so a stored true yields false here and a stored
        // false yields true.
        return !getQueryMaterialKostenMitAufschlag().get();
    }

    public boolean getQueryMindestabnahmeUnerheblich() {
        // Negates the stored paper minimum-purchase flag in the same way, so true here means the
        // stored flag is false.
        return !getQueryPapierMindestabnahme().get();
    }

    /**
     * The SQL parent is simply this object's parent in the object tree.
     */
    public MsObject getSqlParent() {
        return this.parent();
    }

    public ParameterHashtable getTheDataForKalkParameter() {
        // The array lists type/key pairs that declare the five entries; the keys must match the
        // put calls below and the getBoolean calls in storeTheDataForKalkParameter.
        ParameterHashtable parameterMap = new ParameterHashtable(new String[]{
                "Boolean", "query1Stundensatz",
                "Boolean", "query2Stundensatz",
                "Boolean", "queryTagespreis",
                "Boolean", "queryListenpreis",
                "Boolean", "queryMitAufschlag",});
        parameterMap.putBoolean("query1Stundensatz", getFertigungskosten().querystundenSatz1());
        parameterMap.putBoolean("query2Stundensatz", getFertigungskosten().querystundenSatz2());
        // queryTagespreis is always the negation of queryListenpreis, so exactly one of the two
        // entries is true.
        parameterMap.putBoolean("queryTagespreis", !getVorbelegungRechenArt().queryListenpreis());
        parameterMap.putBoolean("queryListenpreis", getVorbelegungRechenArt().queryListenpreis());
        // Puts the MsBoolean object itself rather than its primitive value.
        parameterMap.putBoolean("queryMitAufschlag", getQueryMaterialKostenMitAufschlag());
        return parameterMap;
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Only creates a default instance and prints it.
     */
    public static void main(String[] args) {
        MsObject dummy = new VoreinstellungRechenoptionen();
        System.out.println("Dummy: " + dummy.toString());
    }

    public void setQueryMaterialkostenOhneAufschlag(boolean aQThing) {
        queryMaterialkostenOhneAufschlag = new MsBoolean(aQThing);
    }

    public void setQueryMaterialkostenOhneAufschlag(MsBoolean aQThing) {
        queryMaterialkostenOhneAufschlag = aQThing;
    }

    public void setQueryMindestabnahmeUnerheblich(MsBoolean aQThing) {
        queryMindestabnahmeUnerheblich = aQThing;
    }

    public void storeTheDataForKalkParameter(ParameterHashtable parameterMap) {
        // A true entry selects the first hourly-rate preset, and anything else selects the last
        // one, so queryStundensatz2 is never read here.
        if (parameterMap.getBoolean("query1Stundensatz").get()) {
            //Speicherung für 1 Stundensatz
            ((VoreinstellungRechenoptionenGenerated) this).setFertigungskosten(((VorbelegungenFertigungskostenGenerated)
                    ((BereicheParameterGenerated) ((KalkulationGenerated) Kalkulation.getInstance())
                            .getBereicheParameter())
                            .getVorbelegungenFertigungskosten())
                    .first());
        } else {
            //Speicherung für den 2. Stundensatz
            ((VoreinstellungRechenoptionenGenerated) this).setFertigungskosten(((VorbelegungenFertigungskostenGenerated)
                    ((BereicheParameterGenerated) ((KalkulationGenerated) Kalkulation.getInstance())
                            .getBereicheParameter())
                            .getVorbelegungenFertigungskosten())
                    .last());
        }

        ((VoreinstellungRechenoptionenGenerated) this)
                .setQueryMaterialKostenMitAufschlag(parameterMap
                        .getBoolean("queryMitAufschlag"));
        // Also keeps the inverse in the local field; for example, queryMitAufschlag true stores
        // false as "without surcharge".
        setQueryMaterialkostenOhneAufschlag(!parameterMap
                .getBoolean("queryMitAufschlag").get());
        // Only queryTagespreis decides the calculation type: true selects daily-price calculation
        // and false selects list-price calculation; the queryListenpreis entry is not consulted.
        if (parameterMap.getBoolean("queryTagespreis").get()) {

            //Speicherung für den Tagespreis
            ((VoreinstellungRechenoptionenGenerated) this).setVorbelegungRechenArt(
                    ((KalkulationGenerated) Kalkulation.getInstance()).getBereicheParameter().getMitTagespreisRechnen());
        } else {

            //Speicherung für den Listenpreis
            ((VoreinstellungRechenoptionenGenerated) this).setVorbelegungRechenArt(
                    ((KalkulationGenerated) Kalkulation.getInstance()).getBereicheParameter().getMitListenpreisRechnen());

        }
        ((MsObject) this).updateDatabase();
    }
}
