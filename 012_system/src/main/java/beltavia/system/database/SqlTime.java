package beltavia.system.database;

public class SqlTime
{
}
