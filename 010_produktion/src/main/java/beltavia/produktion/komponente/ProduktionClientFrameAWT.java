/*
 * AWT client window for the production component: its button starts a Netzplan test, and its title
 * shows the version.
 */
package beltavia.produktion.komponente;

import java.awt.event.ActionEvent;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class ProduktionClientFrameAWT extends ClientFrameAWT {

    public ProduktionClientFrameAWT() {
        super();
    }

    public ProduktionClientFrameAWT(MsClient client) {
        super(client);
    }

    public void button1_actionPerformed(ActionEvent event) {
        // The first button triggers the Netzplan test of the production object.
        getProduktion().testGetNetzpläne();
    }

    public Produktion getProduktion() {
        return getProduktionKomponente().getProduktion();
    }

    public ProduktionKomponente getProduktionKomponente() {
        // Assumes the frame's client is a ProduktionKomponente.
        return (ProduktionKomponente)client;
    }

    public void setTitle(String title) {
        // Appends the version to every title before it is shown.
        title += " " + getVersion();
        super.setTitle(title);
    }
}
