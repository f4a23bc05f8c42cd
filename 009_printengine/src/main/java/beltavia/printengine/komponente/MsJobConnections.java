/*
 * List of MsJobConnection entries with a check for whether any entry points at a given print job.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsJobConnectionsGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;

/**
 * Liste von MsJobConnection<br>
 * 
 */
public class MsJobConnections  extends MsJobConnectionsGenerated
{


    /**
     * Default Konstruktor
     */
    public MsJobConnections()
    {
        super();
    }

    /**
     * Konstruktor fuer MsJobConnections
     */
    public MsJobConnections( Integer id )
    {
        super(id);
    }


    public MsJobConnections(MsObject parent)
    {
        super(parent);
    }

    /**
     * Testdriver fuer Klasse MsJobConnections
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsJobConnections();
        System.out.println("Dummy: " + obj.toString());
    }

      public String infoString()
    {
        return super.infoString();
    }

    /**
     * Compares with ==, so only the identical job object counts, not a separate instance with
     * equal content; an empty list gives false, and each call returns a new MsBoolean.
     */
    public MsBoolean hasPrintJob(MsPrintJob job)
    {
        MsBoolean f=new MsBoolean(false);
        // The scan stops at the first entry whose print job matches.
        for(int i=0;i<size();i++)
            if (get(i).getPrintJob()==job) return new MsBoolean(true);
        return f;
    }
}
