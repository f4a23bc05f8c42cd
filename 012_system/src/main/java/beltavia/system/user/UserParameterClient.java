package beltavia.system.user;

public class UserParameterClient
{
}
