package beltavia.system.eclipse;

public class Functions14
{
}
