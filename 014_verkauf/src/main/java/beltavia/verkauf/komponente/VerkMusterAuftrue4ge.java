/*
 * Collection of sample orders that creates each order under this collection's parent, sets its
 * clerk and adds it to the collection. The no-argument factory passes the first clerk from
 * getAlleSachbearbeiter() to the one-argument factory.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkMusterAuftrue4geGenerated;

public class VerkMusterAuftrue4ge extends VerkMusterAuftrue4geGenerated
{
public VerkMusterAuftrue4ge (){
	super();
}

public VerkMusterAuftrue4ge (Integer newId){
	super(newId);
}

public VerkMusterAuftrue4ge (MsObject newParent)
{
  super(newParent);
}

public String infoString()
{
  return super.infoString();
}

public static void main (String[] args)
{
  MsObject dummy = new VerkMusterAuftrue4ge();
  System.out.println("Dummy: " + dummy.toString());
}

/**
 * If creating or adding the order fails, the stack trace is printed and the exception is rethrown
 * unchecked.
 */
public VerkMusterAuftrag newItem (Mitarbeiter bearbeiter)
{
  try
  {
    VerkMusterAuftrag auftrag = new VerkMusterAuftrag(parent());
    // The clerk is set before add(), so the order is already complete when it joins the
    // collection.
    auftrag.setSachbearbeiter(bearbeiter);
    add(auftrag);
    return auftrag;
  }
  catch (Exception ex)
  {MsSystem.printStackTrace(ex);
   throw new RuntimeException(ex);}
}

void newMethod()
{
}

/**
 * Uses the first clerk returned by getAlleSachbearbeiter(); the list's order decides who becomes
 * the clerk.
 */
public VerkMusterAuftrag newItem ()
{
  return newItem(getAlleSachbearbeiter().first());
}
} // end VerkMusterAuftrue4ge
