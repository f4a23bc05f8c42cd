/*
 * Links an output type to a print job and, through that job, to a printer. The parent constructor
 * registers the connection with the system database, and getSqlParent returns that parent.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsAusgabeTypGenerated;
import beltavia.printengine.komponente.generated.MsJobConnectionGenerated;
import beltavia.printengine.komponente.generated.MsPrintJobGenerated;
import beltavia.printengine.komponente.generated.MsPrinterGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsJobConnection extends MsJobConnectionGenerated
{


    /**
     * Default Konstruktor
     */
    public MsJobConnection()
    {
        super();
    }


    /**
     * Konstruktor für MsJobConnection
     */
    public MsJobConnection( Integer id )
    {
        super(id);
    }


    public MsJobConnection(MsObject parent)
    {
        super(parent);
        MsSystem.getDatabase().addObject(this);
    }


    /**
     * Testdriver für Klasse MsJobConnection
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsJobConnection();
        System.out.println("Dummy: " + obj.toString());
    }

    public MsObject getSqlParent()
    {
        return parent();
    }




    @Override
    public String infoString()
    {
        // Builds text of the form "<output type name> -> <printer port>"; the casts to the
        // generated classes give access to getName and getPort, and a missing output type, print
        // job or printer causes a NullPointerException.
        return ((MsAusgabeTypGenerated)getAusgabeTyp()).getName().get()+" -> "+((MsPrinterGenerated)((MsPrintJobGenerated)getPrintJob()).getPrinter()).getPort();
    }








}
