package beltavia.system.database;

public class SqlSortierfolge
{
}
