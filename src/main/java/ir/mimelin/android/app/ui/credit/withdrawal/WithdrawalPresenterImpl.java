/*
 * Drives the withdrawal screen from the DataManager's stored user. loadCards turns the logged-in
 * user's Iban list into strings for the spinner. showConfirmation finds the account holder's name
 * and the current credit for the chosen string. withdraw sends the request on the io scheduler and
 * handles results on the main thread. The request's disposable is added to the shared
 * CompositeDisposable, and each result callback checks isViewAttached before touching the view.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.payment.InfoResponse;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import java.util.ArrayList;

import retrofit2.Response;

public class WithdrawalPresenterImpl<V extends WithdrawalView> extends BasePresenter<V>
    implements WithdrawalPresenter<V> {

  WithdrawalPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void attachView(V mvpView) {
    super.attachView(mvpView);
  }

  public void loadCards(){
    displayCards();
  }

  private void displayCards() {
    // When no user is logged in, showCards is never called and the spinner stays empty.
    if (getDataManager().isUserLoggedIn()) {
      ArrayList<String> cards = new ArrayList<>();

      for (Iban iban : getDataManager().getUser().getIbans()) {
        cards.add(iban.getIban());
      }

      getView().showCards(cards);
    }
  }

  public void withdraw(String sheba){
    if (!getDataManager().isUserLoggedIn()) {
      getView().showLoginDialog();
    } else {
      getView().showLoading();
      // The sheba string is passed through PhoneUtils.normalize before it is sent.
      getCompositeDisposable().add(
          getDataManager().withdrawCredit(PhoneUtils.normalize(sheba))
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().mainThread())
              .subscribeWith(new DisposableObserver<Response<InfoResponse>>() {
                @Override public void onNext(Response<InfoResponse> response) {
                  handleResponse(response);
                }

                public void handleResponse(Response<InfoResponse> response) {
                  if (isViewAttached()) {
                    getView().hideLoading();
                    if (response.isSuccessful()) {
                      InfoResponse infoResponse = response.body();
                      // Only a non-null body whose getSuccess is true counts as success; anything
                      // else shows the generic API error.
                      if (infoResponse != null && infoResponse.getSuccess()) {
                        getView().showWarningMessage(infoResponse.getData().getInfo());
                      } else {
                        getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                      }
                    } else {
                      // Non-2xx responses are handed to the base presenter's handleApiError with
                      // true as the second argument.
                      handleApiError(response, true);
                    }
                  }
                }

                @Override
                public void onError(Throwable throwable) {
                  if (isViewAttached()) {
                    getView().hideLoading();
                    // Failures are split by connectivity: offline shows the network error,
                    // otherwise the generic API error.
                    if (!getView().isNetworkConnected()) {
                      getView().showNetworkError();
                    } else {
                      getView().showErrorMessage(
                          Base.getContext().getString(R.string.api_default_error));
                    }
                  }
                }

                @Override public void onComplete() {
                  if (isViewAttached()) {
                    getView().hideLoading();
                  }
                }
              })
      );
    }
  }


  public void showCashInfo() {
    // The settings flag decides whether the fixed address opens in the app's internal browser.
    getView().openUrl("https://wallet.example/cash", getDataManager().getSettings().isInternalBrowser());
  }

  public void showConfirmation(String sheba){
    String fullName = "";
    // Every Iban is checked, so the last match wins. With no match, fullName stays an empty
    // string. This method does not check login first.
    for (Iban iban : getDataManager().getUser().getIbans()) {
      fullName = iban.getIban().equals(sheba) ? iban.getFullName() : fullName;
    }
    // The credit is passed on as a string; the activity parses it as an int.
    String price = getDataManager().getUser().getCredit().getCurrent();
    getView().showWithdrawalPrompt(sheba, fullName, price);
  }
}
