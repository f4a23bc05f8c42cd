/*
 * Collection of offer positions with helpers to create and find entries. Each newItem overload
 * builds a VerkAngebotsPosition owned by this collection's parent. The position is built either
 * blank or from a template offer position or pattern order position, then added here and returned.
 * search finds an entry by its formatted number.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAngebotsPositionenGenerated;

public class VerkAngebotsPositionen extends VerkAngebotsPositionenGenerated {

public VerkAngebotsPositionen() {
	super();
}
//-------------------------------------------------
public VerkAngebotsPositionen(Integer id) {
  super(id);
}
//-------------------------------------------------
public VerkAngebotsPositionen (MsObject parent) {
  super (parent);
}
public static void main(String[] args) {
	MsObject dummy = new VerkAngebotsPositionen();
	System.out.println("Dummy: "+dummy.toString());
}

/** Diese Methode gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
public String  infoString () {
  return  super.infoString();
}

void newMethod() {
}
public VerkAngebotsPosition newItem() {
  VerkAngebotsPosition item = new VerkAngebotsPosition(parent());
  add(item);
  return item;
}
public VerkAngebotsPosition newItem(VerkAngebotsPosition vorlage) {
  VerkAngebotsPosition item = new VerkAngebotsPosition(parent(), vorlage);
  add(item);
  return item;
}

public VerkAngebotsPosition newItem(VerkMusterAuftragsPosition vorlage) {
  VerkAngebotsPosition item = new VerkAngebotsPosition(parent(), vorlage);
  add(item);
  return item;
}
public VerkAngebotsPosition search(String nummer) {
  // Linear scan that compares the default string form of each position's number with the argument.
  // The first match wins, and null is returned when nothing matches or the collection is empty.
  for (int i = 0 ; i < size(); i++) {
      if (get(i).getNummerAsDefaultString().equals(nummer)) {
        return get(i);
      }
  }
  return null;
}
}
