/*
 * One output type, whose stored name also serves as its table name. Only the parent constructor
 * registers the new object with the system database, and getSqlParent returns that parent.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsAusgabeTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsAusgabeTyp extends MsAusgabeTypGenerated
{

    /**
     * Returns the name's value, so renaming an output type also changes the table name this method
     * reports.
     */
    public String tableName()
    {
        return getName().get();
    }



    /**
     * Default Konstruktor
     */
    public MsAusgabeTyp()
    {
        super();
    }

    /**
     * Konstruktor fuer Listenelement
     */
    public MsAusgabeTyp( Integer id )
    {
        super(id);
    }

	public MsAusgabeTyp(MsObject parent)
      {
        super(parent);
        MsSystem.getDatabase().addObject(this);
	}


    /**
     * Testdriver fuer Klasse MsAusgabeTyp
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsAusgabeTyp();
        System.out.println("Dummy: " + obj.toString());
    }

     @Override
    public MsObject getSqlParent()
    {
        return parent();
    }

    @Override
    public String infoString()
    {
        return super.infoString();
    }

}
