/*
 * Adds constructors and the SQL parent link to the generated surcharge class. The no-arg and
 * Integer constructors only forward to the base. The parent constructor sets the parent and then
 * registers the object in the database, in that order. getSqlParent returns the parent, and
 * infoString is left to the base.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAufschlagGemeinKostenGenerated;

public class VerkAufschlagGemeinKosten extends VerkAufschlagGemeinKostenGenerated
  {
	//===============================================    
	public VerkAufschlagGemeinKosten()
	  {
	    super();
	  }
	//===============================================    
	public VerkAufschlagGemeinKosten(Integer temp)
	  {
	    super(temp);
	  }
	//===============================================    
	public VerkAufschlagGemeinKosten(MsObject parentO)
	  {
        this();
	    setParent(parentO);
	    // Registration follows setParent, so the object is stored already attached to its parent.
	    MsSystem.getDatabase().addObject(this);
	  }
	//===============================================    
	public static void main(String[] args)
	  {
	    MsObject test = new VerkAufschlagGemeinKosten();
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
