/*
 * List of commission groups; newItem creates a group under this list's parent, adds it, then has
 * the Provision singleton send a create message and stores the accounting id taken from the reply.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviProvisionsGruppenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class ProviProvisionsGruppen extends ProviProvisionsGruppenGenerated {

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppen() {
  super();
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppen(Integer virtualId) {
  super(virtualId);
}

@SuppressWarnings({"rawtypes", "unchecked"})
public ProviProvisionsGruppen(MsObject parent) {
  super(parent);
}

@Override
public String infoString() {
  return super.infoString();
}

public static void main(String[] args) {
  MsObject theDummy = new ProviProvisionsGruppen();
  System.out.println("Dummy: " + theDummy.toString());
}

public ProviProvisionsGruppe newItem() {
  ProviProvisionsGruppe gruppe = new ProviProvisionsGruppe(this.parent());
  this.add(gruppe);
  // The id is read as "buhaId" from the first child of the reply's "theMessage" element; the group
  // is already in the list when this call runs.
  gruppe.setBuchhaltungId(Provision.getProvision().out_createProvisionsGruppe(gruppe)
      .getXmlElement("theMessage").getChild(0).getObjectId("buhaId"));
  return gruppe;
}

void newMethod() {
};

/**
 * Returns the first group whose name equals bezeichnung, otherwise the group at index 0.
 */
public ProviProvisionsGruppe searchForImport(MsString bezeichnung) {
  for (int i = 0; i < size(); i++) {
    if (get(i).getString().equals(bezeichnung)) {
      return get(i);
    }
  }
  return get(0);
}

}
