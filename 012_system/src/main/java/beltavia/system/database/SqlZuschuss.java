package beltavia.system.database;

public class SqlZuschuss
{
}
