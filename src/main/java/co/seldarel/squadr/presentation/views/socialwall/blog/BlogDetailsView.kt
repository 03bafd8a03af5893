/*
 * Shows one blog post in a fragment: the post passed as a navigation argument is handed to a
 * Koin-provided view model, and the view reacts to the states that view model emits. An
 * UpdateBlogPost state binds the post to the layout and renders its HTML body in a WebView. That
 * body is wrapped in a page whose stylesheet is built from the view model's colors and font
 * family. Loading, Error and Back states toggle the progress bar, show a toast or go back, and
 * navigation events are forwarded to a shared helper. The binding exists only between
 * onViewCreated and onDestroyView, so every use of it goes through a null-safe call.
 */
package co.seldarel.squadr.presentation.views.socialwall.blog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentBlogDetailsBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel
import okhttp3.internal.toHexString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as both the base URL of the WebView page, against which relative links and images in the
 * post resolve, and its history URL.
 */
private const val BLOG_URL = "https://www.blog-host.example/blog"

class BlogDetailsView : Fragment(R.layout.fragment_blog_details) {

    private val viewModel by viewModel<BlogDetailsStateViewModel>()

    /**
     * Set by bindView and cleared in onDestroyView; a state that arrives while it is null changes
     * nothing on screen.
     */
    private var binding: FragmentBlogDetailsBinding? = null

    override fun onDestroyView() {
        // Dropped before the superclass tears down the view, so the fragment keeps no reference to
        // a destroyed layout.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read lazily from the fragment's arguments; fromBundle throws if the blog entry is
        // missing or null.
        val args: BlogDetailsViewArgs by navArgs()
        bindView(view)
        // Binding comes first so state handlers can find it, and observers are registered before
        // the post is pushed to the view model.
        observeViewModel()
        viewModel.updateBlogPost(args.blog)
    }

    // Colors are ARGB ints; the hex string drops the alpha byte to get a CSS #RRGGBB value.
    private fun buildCss(fontFamilyName: String): String {
        // For example, 0xFF1A2B3C gives "ff1a2b3c" and then "#1a2b3c".
        val linkColor = "#" + viewModel.resourcesManager.getLinkColor().toHexString().substring(2)
        val textColor = "#" + viewModel.resourcesManager.getTextColor().toHexString().substring(2)
        // Because the later li, p rule repeats p, paragraphs end up at 12px rather than the body's
        // 16px.
        return """                img {
                    max-height: 100%;
                    min-height: 100%;
                    height:auto;
                    max-width: 100%;
                    width:auto;
                    margin-bottom:5px;
                }
                iframe {
                    width:100%;
                    height:250px;
                }
                body {
                    font-family: $fontFamilyName, sans-serif;
                    font-style: normal;
                    font-size: 16px;
                    line-height: 24px;
                    padding-left: 8px;
                    padding-right: 8px;
                }
                h1 {
                    font-style: normal;
                    font-weight: 800;
                    line-height: 36px;
                    font-size: 38px;
                    color: $textColor;
                }
                h2 {
                    font-style: normal;
                    font-weight: 800;
                    line-height: 34px;
                    font-size: 28px;
                    color: $textColor;
                }
                h3 {
                    font-style: normal;
                    font-weight: normal;
                    line-height: 33px;
                    font-size: 24px;
                    color: $textColor;
                }
                h4 {
                    font-style: normal;
                    font-weight: normal;
                    line-height: 32px;
                    font-size: 20px;
                    color: $textColor;
                }
                p {
                    font-style: normal;
                    color: $textColor;
                }
                b {
                    font-weight: bold;
                    line-height: 16px;
                }
                li, p {
                    font-size: 12px;
                    font-style: normal;
                    color: $textColor;
                }
                a {
                    text-decoration-line: underline;
                    font-weight: bold;
                    color: $linkColor;
                }
                a:link {
                    font-weight: bold;
                    color: $linkColor;
                }"""
    }

    private fun bindView(view: View) {
        FragmentBlogDetailsBinding.bind(view).apply {
            setViewModel(this@BlogDetailsView.viewModel)
            binding = this
        }
    }

    private fun observeViewModel() {
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state -> handleState(state) }
        viewModel.navigation.observe(viewLifecycleOwner) { animation -> navigateWithAnimation(animation) }
    }

    private fun handleState(state: BlogDetailsState) {
        when (state) {
            is BlogDetailsState.Loading -> binding?.progressBar?.show()
            is BlogDetailsState.Back -> activity?.onBackPressed()
            is BlogDetailsState.Error -> {
                binding?.progressBar?.hide()
                // The toast is anchored to the activity's content root, and a null error falls
                // back to a default SQDError.
                activity?.findViewById<View>(android.R.id.content)?.let { v ->
                    SQDToast(v.context, v)
                        .setError(state.error ?: SQDError())
                        .show()
                }
            }
            is BlogDetailsState.UpdateBlogPost -> {
                // The post is given to data binding first, then its HTML body goes to the WebView
                // below.
                binding?.setBlogPost(state.blogPost)
                binding?.run {
                    val fontFamilyName = this@BlogDetailsView.viewModel.resourcesManager.fontFamily()
                    val css = buildCss(fontFamilyName)
                    val html = state.blogPost.content.html
                    // The two %s slots take the stylesheet and then the post HTML through
                    // String.format. The font family is spliced in directly, both into the font
                    // stylesheet request and into the CSS.
                    val template = """<!doctype html>
    <html>
       <header>
       <link            rel="preconnect"            href="https://fonts.googleapis.com">
       <link            rel="preconnect"            href="https://fonts.gstatic.com" crossorigin>
       <link            href="https://fonts.googleapis.com/css2?family=$fontFamilyName:wght@200;300;400;500;600;700;800&display=swap"            rel="stylesheet">
       <meta charset="UTF-8" />
       <meta name='viewport'            content='width=device-width,            initial-scale=1.0,            maximum-scale=1.0,            minimum-scale=1.0,            user-scalable=no'>
       </header>
       <style type='text/css'>
           %s
       </style>
       <body>%s</body>
    </html>"""

                    // Settings are applied before loading so that they take effect for this page.
                    webView.settings.javaScriptEnabled = true
                    webView.settings.useWideViewPort = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.loadsImagesAutomatically = true
                    webView.loadDataWithBaseURL(
                        BLOG_URL,
                        String.format(
                            template,
                            css,
                            html
                        ),
                        "text/html",
                        "UTF-8",
                        BLOG_URL
                    )
                }
                // Hidden once loading has started, not when the page finishes rendering.
                binding?.progressBar?.hide()
            }
        }
    }

    private fun navigateWithAnimation(animation: NavigationWithAnimation) {
        // Delegates to Utils with this fragment's NavController.
        Utils.navigateWithAnimation(findNavController(), animation)
    }
}
