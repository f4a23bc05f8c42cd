/*
 * Thin subclass that forwards its constructors and infoString to VerkEmpfue4ngerStatiGenerated.
 * VerkEmpfue4nger takes its initial status from element 0 of this list.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;

public class VerkEmpfue4ngerStati extends beltavia.verkauf.komponente.generated.VerkEmpfue4ngerStatiGenerated{


public VerkEmpfue4ngerStati()
{
}
public VerkEmpfue4ngerStati(Integer index)
{
	super(index);
}
public VerkEmpfue4ngerStati(MsObject par)
{
	super(par);
}

public static void main(String [] args)
{
	MsObject dummy = new VerkEmpfue4ngerStati();
	System.out.println("Dummy: "+dummy.toString());
}


public String infoString()
{
	return super.infoString();}

}
