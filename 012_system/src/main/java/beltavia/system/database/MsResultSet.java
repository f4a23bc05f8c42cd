package beltavia.system.database;

public class MsResultSet
{
}
