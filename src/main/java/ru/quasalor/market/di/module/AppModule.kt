/*
 * Declares the application-wide Toothpick bindings that App installs into the root scope: the
 * Context, configuration values from BuildConfig, Gson, three Retrofit API interfaces, state
 * holders, interactors and the global Cicerone navigation pair. Bindings marked singleton or
 * providesSingleton are created on first request and then shared for the life of the scope.
 * Because of that, holders and interactors keep one instance across screens. The API providers all
 * draw on the single Gson and OkHttpClientFactory bound here.
 */
package ru.quasalor.market.di.module

import android.content.Context
import com.google.gson.Gson
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.BuildConfig
import ru.quasalor.market.di.ApiPath
import ru.quasalor.market.di.DefaultPageSize
import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.di.ServerPath
import ru.quasalor.market.di.SignApiPath
import ru.quasalor.market.di.provider.FileApiProvider
import ru.quasalor.market.di.provider.GsonProvider
import ru.quasalor.market.di.provider.LsrApiProvider
import ru.quasalor.market.di.provider.SignApiProvider
import ru.quasalor.market.model.data.server.FileApi
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.SignApi
import ru.quasalor.market.model.data.server.cart.CartHolder
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.ConfigurationHolder
import ru.quasalor.market.model.data.server.client.ContactsHolder
import ru.quasalor.market.model.data.server.client.ContractHolder
import ru.quasalor.market.model.data.server.client.FavoritesHolder
import ru.quasalor.market.model.data.server.client.OkHttpClientFactory
import ru.quasalor.market.model.data.server.client.OrderFilterHolder
import ru.quasalor.market.model.data.server.client.RegionHolder
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.model.interactor.FavoriteInteractor
import ru.quasalor.market.model.interactor.FilterInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.model.interactor.PromotionInteractor
import ru.quasalor.market.model.interactor.SessionInteractor
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.AppSchedulers
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.model.system.message.SystemMessageNotifier
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class AppModule(context: Context) : Module() {

    init {
        bind(Context::class.java).toInstance(context)
        // The generic type is erased, so injection points ask for a raw PrimitiveWrapper qualified
        // with @DefaultPageSize and read value as an Int, here 15.
        bind(PrimitiveWrapper::class.java)
                .withName(DefaultPageSize::class.java)
                .toInstance(PrimitiveWrapper(15))

        // Bound to one AppSchedulers instance that is built when the module is constructed, not on
        // first request.
        bind(SchedulersProvider::class.java).toInstance(AppSchedulers())

        bind(ResourceManager::class.java).singleton()
        bind(SystemMessageNotifier::class.java).toInstance(SystemMessageNotifier())

        // GsonProvider.get runs once per scope and its result is cached, so all three API
        // providers share the same configured Gson.
        bind(Gson::class.java)
                .toProvider(GsonProvider::class.java)
                .providesSingleton()

        // Created through its injectable constructor on first request and then reused by each
        // Retrofit provider.
        bind(OkHttpClientFactory::class.java).singleton()

        bind(String::class.java)
                .withName(SignApiPath::class.java)
                .toInstance(BuildConfig.AuthUrl)

        // ServerPath and ApiPath resolve to the same BuildConfig.ServerUrl string; every provider
        // in this document injects ApiPath.
        bind(String::class.java)
                .withName(ServerPath::class.java)
                .toInstance(BuildConfig.ServerUrl)

        bind(String::class.java)
                .withName(ApiPath::class.java)
                .toInstance(BuildConfig.ServerUrl)

        bind(ErrorHandler::class.java).singleton()

        // Each API interface is built once by its provider, so all consumers share one Retrofit
        // instance and HTTP client per API.
        bind(SignApi::class.java)
                .toProvider(SignApiProvider::class.java)
                .providesSingleton()

        bind(LsrApi::class.java)
                .toProvider(LsrApiProvider::class.java)
                .providesSingleton()

        bind(FileApi::class.java)
                .toProvider(FileApiProvider::class.java)
                .providesSingleton()

        // Because these are scope singletons, any state a holder keeps is shared by every class
        // injected from this scope.
        bind(AuthHolder::class.java).singleton()
        bind(CartHolder::class.java).singleton()
        bind(RegionHolder::class.java).singleton()
        bind(ContractHolder::class.java).singleton()
        bind(ContactsHolder::class.java).singleton()
        bind(OrderFilterHolder::class.java).singleton()
        bind(ConfigurationHolder::class.java).singleton()
        bind(FavoritesHolder::class.java).singleton()

        bind(ContactsInteractor::class.java).singleton()
        bind(CommonInteractor::class.java).singleton()
        bind(AccountInteractor::class.java).singleton()
        bind(SessionInteractor::class.java).singleton()
        bind(SignInteractor::class.java).singleton()
        bind(CatalogInteractor::class.java).singleton()
        bind(FilterInteractor::class.java).singleton()
        bind(CartInteractor::class.java).singleton()
        bind(OrderInteractor::class.java).singleton()
        bind(FavoriteInteractor::class.java).singleton()
        bind(PromotionInteractor::class.java).singleton()

        // Router and NavigatorHolder must come from the same Cicerone. Commands sent to the router
        // reach only the navigator set on this holder, and they are buffered while no navigator is
        // set.
        val cicerone = Cicerone.create()
        bind(Router::class.java).toInstance(cicerone.router)
        bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
    }
}
