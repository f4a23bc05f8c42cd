/*
 * Holds a user record with a name and a userId. The parent constructor registers the user with the
 * MsSystem database, and the three-argument constructor chains through it.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.UserGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class TwnUser extends UserGenerated {
public TwnUser() {
}
public TwnUser(Integer id) {
  this();
  this.setId(id);
}
public TwnUser(MsObject parent)
{
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
}
public TwnUser(MsObject parent, String name, ObjectId userId)
{
  this(parent);

  setName(name);
  setUserId(userId);
}
public MsObject getSqlParent()
{
  return parent();
}
/**
 * The name alone serves as the info text.
 */
public String infoString() {
  return getName().get();
}
public static void main(String[] args) {
  MsObject dummy = new TwnUser();
  System.out.println("Dummy: "+dummy.toString());
}
}
