/*
 * Provides the top-level AWT window for the sales client by passing the client on to the generic
 * ClientFrameAWT.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class VerkaufClientFrameAWT extends ClientFrameAWT
{
public VerkaufClientFrameAWT()
{
	super();
}

/**
   Generiert AWT Top-Level Fenster fuer Verkauf.<br>
 */
public VerkaufClientFrameAWT(MsClient client)
{
	super(client);
}

void newMethod() {}

}
