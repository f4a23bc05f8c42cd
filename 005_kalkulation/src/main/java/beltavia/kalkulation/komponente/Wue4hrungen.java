/*
 * Collection class for Wue4hrung records. It adds only constructors, a main method that prints a
 * new instance, and an infoString passed through from the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Wue4hrungenGenerated;
import beltavia.system.MsObject;

public class Wue4hrungen extends Wue4hrungenGenerated {

public Wue4hrungen()
		{
		super();
		}
		

public Wue4hrungen(Integer id)
		{
		super(id);
		}


public Wue4hrungen(MsObject parent)
	{
	super(parent);
	}

public static void main(String[] args)
		{
		MsObject object = new Wue4hrungen();
		System.out.println("Dummy: " + object.toString());
		}
		
public String infoString()
		{
		return super.infoString();
		}
}
