/*
 * AWT client frame for the purchasing module that only forwards both constructors to
 * ClientFrameAWT.
 */
package beltavia.einkauf.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class EinkaufClientFrameAWT extends ClientFrameAWT
{
	public EinkaufClientFrameAWT()
	{
		super();
	}
	
	public EinkaufClientFrameAWT(MsClient client)
	{
		super(client);
	}
	
	void newMethod(){//CODEGEN
	}
}
