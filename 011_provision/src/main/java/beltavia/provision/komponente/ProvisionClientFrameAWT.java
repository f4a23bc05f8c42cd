/*
 * AWT client frame for the provision component that only forwards its constructors to the shared
 * ClientFrameAWT.
 */
package beltavia.provision.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class ProvisionClientFrameAWT extends ClientFrameAWT
{

    public ProvisionClientFrameAWT()
    {
        super();
    }

    public ProvisionClientFrameAWT(MsClient komponente)
    {
        super(komponente);
    }

    void newMethod()
    {
    }

}
