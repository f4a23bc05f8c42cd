/*
 * Represents one chart of accounts as a stored object whose SQL parent is its parent object.
 * objectName1 gives its name from its string value. Creating it with a parent reference registers
 * it with the database, while the id and no-argument constructors do not.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaKontenrahmenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuhaKontenrahmen extends BuhaKontenrahmenGenerated{

 void newMethod()  {}
// ----------------------------------------------------------------------
public String objectName1()  {
    return getString().get();
    }
	
	
	public BuhaKontenrahmen() {
	}
	// ----------------------------------------------------------------------	   
	/** Create a new Object with new Id.*/
	public BuhaKontenrahmen(MsObject pObjectReference) {
		super(pObjectReference);
		MsSystem.getDatabase().addObject(this);
	}
	// ----------------------------------------------------------------------	   
 public MsObject getSqlParent()  {
  return parent();
 }
	
	
	/** Create a object with defined Id.*/
	public BuhaKontenrahmen(Integer id) {
		super(id);	
	}
   public static void main(String[] argv) {
       // Builds an unregistered instance and prints it as a standalone check.
       BuhaKontenrahmen obj = new BuhaKontenrahmen();
      System.out.println("Dummy: " + obj.toString());
   }
	public String infoString() {
		return super.infoString();
	}
}
