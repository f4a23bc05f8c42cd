/*
 * Holds a settable reference to an AbstractBereichObject, together with created, deleted and
 * modified status queries. In this class all three queries return false, and every constructor
 * only forwards to MsObject.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public abstract class AbstractChangedBereichsObject extends MsObject {
  protected AbstractBereichObject theObject;

public AbstractChangedBereichsObject() {
  super();
}
public AbstractChangedBereichsObject(int i) {
  super(i);
}
public AbstractChangedBereichsObject(Integer objectId) {
  super(objectId);
}
public AbstractChangedBereichsObject(MsObject parent) {
  super(parent);
}
public AbstractChangedBereichsObject(boolean simple) {
  super(simple);
}
public AbstractBereichObject getTheObject() {
  return theObject;
}
public boolean isCreated() {
  return false;
}
public boolean isDeleted() {
  return false;
}
public boolean isModified() {
  return false;
}
public void setTheObject(AbstractBereichObject newTheObject) {
  theObject = newTheObject;
}
}
