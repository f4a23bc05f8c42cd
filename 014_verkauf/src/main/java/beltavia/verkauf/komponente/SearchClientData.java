/*
 * Search client data whose tab index starts at -1, since every constructor chains to the
 * no-argument one. The searched object is read from the inherited _searchedObject field, and
 * initSearchedObject does nothing. The SQL parent is the plain parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.SearchClientDataGenerated;

public class SearchClientData extends SearchClientDataGenerated {

  public SearchClientData() {
    super();
    setTabIndex(-1);
  }

  public SearchClientData(Integer id) {
    this();
    this.setId(id);
  }

  public SearchClientData(MsObject parent) {
    this();
    this.setParent(parent);
  }

public static void main(String[] args) {
    MsObject m = new SearchClientData();
    System.out.println((new StringBuffer("Dummy: ")).append(m.toString()));
}

public MsObject getSqlParent() {
  return parent();
}

public void initSearchedObject()
{
  
}

public String infoString() {
  return super.infoString();
}

void newMethod() {}

public TwPositionenFrame getSearchedObject() 
{
  return _searchedObject;
}

}
