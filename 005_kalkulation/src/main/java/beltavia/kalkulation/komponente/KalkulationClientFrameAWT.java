/*
 * AWT client frame for the calculation that reaches the calculation through the client it was
 * built with.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class KalkulationClientFrameAWT extends ClientFrameAWT
{
public KalkulationClientFrameAWT()
{}
	
public KalkulationClientFrameAWT(MsClient client)
{ super(client);
}

public Kalkulation getKalkulation()
{ return getKalkulationKomponente().getKalkulation(); }

public KalkulationKomponente  getKalkulationKomponente()
{ return (KalkulationKomponente)client; }

}
