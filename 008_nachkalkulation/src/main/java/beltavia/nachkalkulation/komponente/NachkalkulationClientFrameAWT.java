/*
 * AWT client frame for this component; both constructors pass straight to ClientFrameAWT.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.ClientFrameAWT;

public class NachkalkulationClientFrameAWT extends ClientFrameAWT
{

    public NachkalkulationClientFrameAWT()
    {
        super();
    }

    public NachkalkulationClientFrameAWT(beltavia.system.MsClient msClient)
    {
        super(msClient);
    }
}
