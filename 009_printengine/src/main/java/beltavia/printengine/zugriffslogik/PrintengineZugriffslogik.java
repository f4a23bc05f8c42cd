/*
 * Access logic for the print engine component. It names the component, turns dialog frame names
 * into shadow class names in this package, and handles no messages. Only the host-based
 * constructors install an AllDialogShadows registry, and main starts a standalone instance with a
 * fixed host, port and servlet name.
 */
package beltavia.printengine.zugriffslogik;

import beltavia.system.AllDialogShadows;
import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

public class PrintengineZugriffslogik extends MsZugriffslogik {
    public PrintengineZugriffslogik() {
    }

    public PrintengineZugriffslogik(String host, int raPort, String raServletName) {
        super(host, raPort, raServletName);
    }

    /**
     * Returns null, so this component produces no starting message.
     */
    public XmlMessage createStartingMessage() {
        return null;
    }

    public String getKomponentenName() {
        return "printengine";
    }

    /**
     * Strips the last five characters, the "Frame" suffix, so "DruckerBearbeitenFrame" maps to
     * beltavia.printengine.zugriffslogik.DruckerBearbeitenShadow. Names shorter than five
     * characters throw.
     */
    public String getShadowClassName(String s) {
        return new StringBuffer().append("beltavia.printengine.zugriffslogik.").
          append(s.substring(0, s.length() - 5)).append("Shadow").
          toString();
    }

    public void initAnswerMessageInfos() {
        //not sendMessages
    }

    public void initQuestionMessageInfos() {
        //not reviceMessages
    }

    public static void main(String[] args) throws Exception {
        MsSystem.println("Start: PrintengineZugriffslogik");
        // This three-argument constructor does not install AllDialogShadows, unlike the host
        // constructors below.
        PrintengineZugriffslogik zugriffslogik = new PrintengineZugriffslogik("localhost", 9, "printenginezugriffslogik");
        zugriffslogik.name = "PrintengineZugriffslogik";
        zugriffslogik.start();
    }

    /**
     * Ends with a dot, so a simple class name can be appended to form a qualified name.
     */
    public String packageName() {
        return "beltavia.printengine.dialoge.";
    }

    public PrintengineZugriffslogik(String host) {
        super(host);
        super.shadows = new AllDialogShadows(this);
    }

    /**
     * Chains to the host constructor first, so shadows exist before komponente is stored.
     */
    public PrintengineZugriffslogik(String host, MsKomponente komponente) {
        this(host);
        super.komponente = komponente;
    }

}
