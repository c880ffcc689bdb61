package unnamed;

import com.fenroto.core.data.client.RetrofitClient;

/**
 * Builds the app's repository: the HTTP API over the shared Retrofit client, and the local store.
 */
public class RepositoryProvider {

    public static AppRepository provideDataRepository() {
        MemberApiService service = RetrofitClient.getInstance().create(MemberApiService.class);
        return AppRepository.getInstance(ApiServiceImpl.getInstance(service), new LocalStoreImpl());
    }
}
