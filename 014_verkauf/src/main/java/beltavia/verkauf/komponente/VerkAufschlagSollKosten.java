/*
 * Gives the generated target-cost surcharge its constructors and SQL parent link. The no-arg and
 * Integer constructors only forward to the base. The parent constructor sets the parent before
 * registering the object in the database. getSqlParent answers with the parent, and infoString is
 * inherited unchanged.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAufschlagSollKostenGenerated;

public class VerkAufschlagSollKosten extends VerkAufschlagSollKostenGenerated
  {
	//===============================================    
	public VerkAufschlagSollKosten()
	  {
	    super();
	  }
	//===============================================    
	public VerkAufschlagSollKosten(Integer temp)
	  {
	    super(temp);
	  }
	//===============================================    
	public VerkAufschlagSollKosten(MsObject parentO)
	  {
        this();
	    setParent(parentO);
	    // setParent has to precede addObject, so registration sees the parent.
	    MsSystem.getDatabase().addObject(this);
	  }
	//===============================================    
	public static void main(String[] args)
	  {
	    MsObject test = new VerkAufschlagSollKosten();
	    System.out.println("Dummy: " + test.toString());
	  }
	//==============================================================
	public MsObject getSqlParent()
	  {
    	return parent();
      }
	//================================
	public String infoString()
	  {
        return super.infoString();
      }
  }
