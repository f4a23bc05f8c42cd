package beltavia.system.database;

public class SqlString
{
}
