/*
 * AWT client frame for the accounting component; it reaches the Buchhaltung by casting the client
 * given to its constructor to BuchhaltungKomponente.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class BuchhaltungClientFrameAWT extends ClientFrameAWT {

public BuchhaltungClientFrameAWT() {
    super();
}

    public BuchhaltungClientFrameAWT(MsClient client) {
        super(client);
    }

    public Buchhaltung getBuchhaltung() {
    return (getBuchhaltungKomponente()).getBuchhaltung();
}

    /**
     * The cast throws ClassCastException when the frame was built for another kind of MsClient;
     * BuchhaltungKomponente.initFrame passes itself, which satisfies it.
     */
    public BuchhaltungKomponente getBuchhaltungKomponente() {
        return (BuchhaltungKomponente) super.client;
    }

    void newMethod() {}
}
