package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

public class VerkEmpfue4ngerStatus extends beltavia.verkauf.komponente.generated.VerkEmpfue4ngerStatusGenerated{


public VerkEmpfue4ngerStatus()
{
}
public VerkEmpfue4ngerStatus(Integer index)
{
	super(index);
}
/**
 * Parent is set before addObject so the object is registered with its parent already known.
 */
public VerkEmpfue4ngerStatus(MsObject par)
{
	this();
	setParent(par);
	//hier muss irgendwie dafür gesorgt werden, dass nur Objekte erzeugt werden,
	//die einen Parent haben!
	MsSystem.getDatabase().addObject(this);
}
/**
 * Builds an unparented, unregistered instance and prints it; nothing is stored.
 */
public static void main(String [] args)
{
	MsSymbol dummy = new VerkEmpfue4ngerStatus();
	System.out.println("Dummy: "+dummy.toString());
}
public MsObject getSqlParent()
{
	return parent();
}
public String infoString()
{
	return super.infoString();}
}
