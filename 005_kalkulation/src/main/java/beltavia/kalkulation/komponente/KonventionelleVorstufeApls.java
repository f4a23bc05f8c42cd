package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KonventionelleVorstufeAplsGenerated;
import beltavia.system.MsObject;

/**
 * Aggregat der Arbeitspl\u00e4tze einer konventionellen Vorstufe.
 *
 */
public class KonventionelleVorstufeApls
    extends KonventionelleVorstufeAplsGenerated {

    /**
     * Standardkonstruktor für Testzwecke.
     */
    public KonventionelleVorstufeApls() {
        super();
    }

    /**
     * Konstruiere KonventionelleVorstufeApls mit id.
     */
    public KonventionelleVorstufeApls(Integer id) {
        super(id);
    }

    /**
     * Konstruiere KonventionelleVorstufeApls mit parent.
     */
    public KonventionelleVorstufeApls(MsObject parent) {
        super(parent);
    }

    /**
     * Hauptprogramm zu Testzwecken.
     */
    public static void main(String[] args) {
        MsObject testData = new KonventionelleVorstufeApls();
        System.out.println("Dummy: " + testData.toString());
    }

    /**
     * Liefere infostring.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Liefere Dialog-Namen.
     */
    public String getAplDialog() {
        // The dialog is found by this name, so it must match the name of the dialog.
        return "KonventionelleVorstufeApls";
    }
}
