/*
 * Collection class for WeiterverarbeitungsTyp entries. It adds only constructors, a main method
 * and an infoString that returns the superclass result unchanged.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungsTypenGenerated;
import beltavia.system.MsObject;

public class WeiterverarbeitungsTypen extends WeiterverarbeitungsTypenGenerated {

public WeiterverarbeitungsTypen()
		{
		super();
		}
		

 public WeiterverarbeitungsTypen(Integer id)
		{
		super(id);
		}

public WeiterverarbeitungsTypen(MsObject parent)
{
	super(parent);
}	

/**
 * Prints the toString of a newly built instance that has no parent.
 */
public static void main(String[] args)
		{
		MsObject object = new WeiterverarbeitungsTypen();
		System.out.println("Dummy: " + object.toString());
		}

		public String infoString()
		{
  return super.infoString();
		}

}
