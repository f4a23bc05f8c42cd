/*
 * Supplies the payments component's access logic: it names the component geldverkehr, maps dialog
 * names to dialog and shadow classes in its own packages, and can run standalone from main.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.AllDialogShadows;
import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Geldverkehr-spezifische Zugriffslogik erzeugen
 */
public class GeldverkehrZugriffslogik extends MsZugriffslogik {

    public GeldverkehrZugriffslogik() {
    }

    /**
     * Unlike the host-only constructor, this one does not create the shadow registry.
     */
    public GeldverkehrZugriffslogik(String host, int port, String partner) {
        super(host, port, partner);
    }

    public GeldverkehrZugriffslogik(String host, MsKomponente komponente) {
        // Delegates to the host constructor first, so the shadow registry exists before the
        // component is stored.
        this(host);
        this.komponente = komponente;
    }

    public GeldverkehrZugriffslogik(String host) {
        super(host);
        this.shadows = new AllDialogShadows(this);
    }

    @Override
    public String getKomponentenName() {
        return "geldverkehr";
    }

    @Override
    public String packageName() {
        return "beltavia.geldverkehr.dialoge.";
    }

    @Override
    public String getShadowClassName(String dialogname) {
        // Drops the last five characters and appends Shadow, so DebitorenkontoFrame becomes
        // beltavia.geldverkehr.zugriffslogik.DebitorenkontoShadow; names shorter than five
        // characters make substring throw.
        return "beltavia.geldverkehr.zugriffslogik."
                + dialogname.substring(0, dialogname.length() - 5) + "Shadow";
    }

    @Override
    public XmlMessage createStartingMessage() {
        return null;
    }

    public void initAnswerMessageInfos() {

    }

    public void initQuestionMessageInfos() {

    }

    public static void main(String[] args) throws Exception {
        MsSystem.println("Start: GeldverkehrZugriffslogik");

        // Starts on localhost, port 9, with the partner name geldverkehrzugriffslogik; the name
        // field is set before start is called.
        GeldverkehrZugriffslogik geldverkehrzugriffslogik = new GeldverkehrZugriffslogik(
                "localhost", 9, "geldverkehrzugriffslogik");

        geldverkehrzugriffslogik.name = "GeldverkehrZugriffslogik";

        geldverkehrzugriffslogik.start();
    }
}
