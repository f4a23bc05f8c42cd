/*
 * Gives the generated class for overhead-cost surcharge sets its constructors. The no-arg and
 * Integer constructors only forward to the base. Unlike the sibling surcharge classes, the parent
 * constructor sets only the parent and makes no database call. infoString keeps the base text.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAufschlue4geGemeinKostenGenerated;

public class VerkAufschlue4geGemeinKosten extends VerkAufschlue4geGemeinKostenGenerated
  {
	//===============================================    
	public VerkAufschlue4geGemeinKosten()
	  {
	    super();
	  }
	//===============================================    
	public VerkAufschlue4geGemeinKosten(Integer temp)
	  {
	    super(temp);
	  }
	//===============================================    
	public VerkAufschlue4geGemeinKosten(MsObject parentO)
	  {
        this();
	    // Only the parent is set, and the object is not added to the database here.
	    setParent(parentO);
	  }
	//===============================================    
	public static void main(String[] args)
	  {
	    MsObject test = new VerkAufschlue4geGemeinKosten();
	    System.out.println("Dummy: " + test.toString());
	  }
	//================================
	public String infoString()
	  {
        return super.infoString();
      }
  }
