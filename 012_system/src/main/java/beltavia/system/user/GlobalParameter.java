package beltavia.system.user;

public class GlobalParameter
{
}
