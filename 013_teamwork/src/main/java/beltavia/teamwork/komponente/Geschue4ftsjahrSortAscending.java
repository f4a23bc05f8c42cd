package beltavia.teamwork.komponente;

import java.util.Comparator;

public class Geschue4ftsjahrSortAscending implements Comparator{

	public int compare(Object obj1,Object obj2){
		if(obj1 instanceof Geschue4ftsjahr && obj2 instanceof Geschue4ftsjahr){
			// Arguments are swapped, so the order is the reverse of compareTo. Mixed types always
			// give -1.
			return ((Geschue4ftsjahr)obj2).compareTo((Geschue4ftsjahr)obj1);
		}
		else return -1;
	}
}
