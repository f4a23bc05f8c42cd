package beltavia.system.database;

public class SqlSortierfolgenElement
{
}
