/*
 * An access-logic process for the component named buchhaltung, built on MsZugriffslogik. It maps
 * message names to shadow class names in beltavia.buchhaltung.zugriffslogik, reports
 * beltavia.buchhaltung.dialoge. as its package name and leaves both message-info initialisers
 * empty. main sets a protocol file, then creates an instance for localhost on the standard port
 * and starts it.
 */
package beltavia.buchhaltung.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;

public class BuchhaltungZugriffslogik extends MsZugriffslogik {

    public BuchhaltungZugriffslogik() {
        super();
    }

    public BuchhaltungZugriffslogik(String host, int port, String name) {
        super(host, port, name);
    }


    public BuchhaltungZugriffslogik(String clientHost, MsKomponente komponente) {
        super(clientHost, komponente);
    }

    public String getShadowClassName(String messageName) {

        // Drops the last five characters of the message name and appends Shadow. A name shorter
        // than five characters throws an exception. Example: "BuchungenFrame" yields
        // "beltavia.buchhaltung.zugriffslogik.BuchungenShadow".
        String shadowName = new StringBuffer("beltavia.buchhaltung.zugriffslogik.").append(messageName.substring(0, messageName.length() - 5)).
               append("Shadow").
               toString();

        return shadowName;

    }

    public String packageName() {
       return "beltavia.buchhaltung.dialoge.";
    }

    public String getKomponentenName() {
        return "buchhaltung";
    }

    /**
     * This is left empty, so no answer or question message infos are registered here.
     */
    public void initAnswerMessageInfos() {
    }

    public void initQuestionMessageInfos() {
    }

    public static void main(String[] args) {

       MsSystem.initProtokollFile("/data/BuchhaltungZugriffslogik.txt");

       BuchhaltungZugriffslogik buchhaltungZugriffslogik = new BuchhaltungZugriffslogik("localhost", MsSystem.getStandardPort(), "BuchhaltungZugriffslogik");

       buchhaltungZugriffslogik.start();
    }
}
