/*
 * Keeps the server's RemoteObjectHandler instances in the inherited elements list and answers
 * questions about them. search finds a handler by any of its names, ignoring case. The two client
 * methods pick handlers whose user is a client. openDatabases and closeDatabases send the matching
 * request to every handler counted as a component. infoString holds the list's lock while it walks
 * it.
 */
package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;

public class RemoteObjectHandlers extends MsAbstractCollection {
  public RemoteObjectHandlers() {
    super();
  }

  public RemoteObjectHandlers(MsObject aParent) {
    super(aParent);
  }

  public void addObject(RemoteObjectHandler anObject) {
    super.elements.add(anObject);
  }

  public NamedObjectIds asNamedObjectIds() {
    return new NamedObjectIds();
  }

  public RemoteObjectHandler get(int index) {
    return (RemoteObjectHandler) super.elements.get(index);
  }

  public void remove(RemoteObjectHandler object) {
    super.elements.remove(object);
  }

  /**
   * Returns the first match in list order, or null. containsName checks every name the handler has
   * received through setTheName, not only its current first name.
   */
  public RemoteObjectHandler search(String aName) {
    for (int i = 0; i < size(); i++) {
      RemoteObjectHandler rO = get(i);
      if (rO.containsName(aName))
        return rO;
    }
    return null;
  }

  public void show() {
    MsSystem.println(infoString());
    for (int i = 0; i < size(); i++) {
      MsSystem.println(get(i).infoString());
    }
  }

  public String infoString() {
    String string = " ";
    synchronized (elements) { // a logout removes its handler meanwhile (Vector's lock)
      for (int i = 0; i < size(); i++) {
        RemoteObjectHandler anObject = get(i);
        string = new StringBuffer(string).append(i)
            .append(") ")
            .append(anObject.getNames())
            .append(" = ")
            .append(anObject.getSessionID())
            .append("\n ")
            .toString();
      }
    }
    return string;
  } //public String infoString()

  /**
   * isComponent also counts a handler without a user as a component once it has any name, so such
   * a handler receives the request too.
   */
  public void closeDatabases() {
    for (int i = 0; i < size(); i++)
      if (get(i).isComponent())
        get(i).closeDatabase();
  }

  public void openDatabases() {
    for (int i = 0; i < size(); i++)
      if (get(i).isComponent())
        get(i).openDatabase();
  }


  /**
   * gibt eine beliebige ROH zurück, die von einem Client besetzt ist
   * @return RemoteObjectHandler
   */
  public RemoteObjectHandler getRemoteObjectForAClient() {
    // Returns the first handler in list order whose user is a client. Handlers whose user is still
    // null are skipped, and the result is null when none qualifies.
    for (int i = 0; i < size(); i++) {
      RemoteObjectHandler aRemoteObjectHandler = get(i);
      if (aRemoteObjectHandler.getUser()!=null
           && aRemoteObjectHandler.getUser().isClient())
        return aRemoteObjectHandler;
    }
    return null;
  }

  /**
   * gibt die ROH aller Clients zurück, deren Name nicht s ist
   * @param s String
   * @return RemoteObjectHandlers
   */
  public RemoteObjectHandlers getRemoteObjectsForClients(String s) {
    // s is compared with getTheName, the handler's first name, case-sensitively, unlike search.
    // The result is a new collection that shares the same handler objects.
    RemoteObjectHandlers otherRemoteObjects = new RemoteObjectHandlers();
    for (int i = 0; i < size(); i++) {
      if (get(i).getUser()!=null
           && get(i).getUser().isClient() && !get(i).getTheName().equals(s))
        otherRemoteObjects.add(get(i));
    }
    return otherRemoteObjects;
  }

}
