package beltavia.system.database;

public class SqlDate
{
}
